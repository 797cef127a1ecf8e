package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

public final class StagesHomeDescriptionDeleteQuery extends b2.b0_2 {
    public StagesHomeDescriptionDeleteQuery(DakarDatabase dakarDatabase) {
        super(dakarDatabase);
    }

    @Override
    public final String b() {
        // Clears every stage description of one year at once.
        return "DELETE FROM stagesHomeDescriptions WHERE year = (?)";
    }
}
