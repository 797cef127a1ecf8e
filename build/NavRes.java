import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Debian's aapt 10 knows no "navigation" resource type: the pom hands aapt the graphs of
 * res/navigation as xml resources (and makes it skip res/navigation). This adds to the app's R
 * the class R.navigation, each graph under its own name with the id aapt gave it as R.xml.
 * Usage: java NavRes.java NAVIGATION_DIR R_DIR PACKAGE
 */
public class NavRes {
    public static void main(String[] args) throws Exception {
        File[] graphs = new File(args[0]).listFiles((d, n) -> n.endsWith(".xml"));
        Path r = Path.of(args[1], args[2].replace('.', '/'), "R.java");
        String src = Files.readString(r, StandardCharsets.UTF_8);
        if (graphs == null || graphs.length == 0 || src.contains("class navigation ")) return;
        StringBuilder cls = new StringBuilder("    public static final class navigation {\n");
        for (File g : graphs) {
            String name = g.getName().substring(0, g.getName().length() - 4);
            Matcher m = Pattern.compile("public static final int " + name + "=(0x[0-9a-f]+);")
                    .matcher(src.substring(src.indexOf("public static final class xml {")));
            if (!m.find()) throw new IllegalStateException("no R.xml." + name + " in " + r);
            cls.append("        public static final int ").append(name).append('=').append(m.group(1)).append(";\n");
        }
        cls.append("    }\n");
        int end = src.lastIndexOf('}');
        Files.writeString(r, src.substring(0, end) + cls + src.substring(end), StandardCharsets.UTF_8);
        System.out.println("NavRes: " + graphs.length + " navigation graph(s) in R.navigation");
    }
}
