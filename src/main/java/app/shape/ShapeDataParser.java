/*
 * Reads one shape object from c_2 into an n_2 made of a start point, a closed flag and a list of
 * a_2 curve segments. It first collects the closed flag and three point lists (vertices,
 * in-tangents and out-tangents, each scaled via h4.n_2.c). Each segment runs from one vertex to
 * the next, with control points built by g_2.a from each end vertex and its tangent, and a closed
 * shape gets one more segment back to the first vertex.
 */
package app.shape;

import android.graphics.PointF;

import c4.a_2;
import e4.n_2;
import app.shape.d0_2;
import i4.b_2;
import i4.c_2;
import j4.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements d0_2 {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The key order sets the index x() returns: 0 for c, 1 for v, 2 for i and 3 for o.
     */
    public static final c_2.a_2 NAMES = c_2.a_2.a("c", "v", "i", "o");

    @Override
    public Object e(c_2 reader, float scale) throws b_2 {
        if (reader.u() == 1) {
            reader.a();
        }
        reader.b();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        while (reader.i()) {
            int selectedName = reader.x(NAMES);
            if (selectedName != 0) {
                if (selectedName != 1) {
                    if (selectedName != 2) {
                        if (selectedName != 3) {
                            // Unknown keys have their name and value skipped, so extra fields do
                            // not stop parsing.
                            reader.y();
                            reader.z();
                        } else {
                            outTangents = h4.n_2.c(reader, scale);
                        }
                    } else {
                        inTangents = h4.n_2.c(reader, scale);
                    }
                } else {
                    vertices = h4.n_2.c(reader, scale);
                }
            } else {
                closed = reader.j();
            }
        }
        reader.f();
        if (reader.u() == 2) {
            reader.e();
        }
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        n_2 shapeData;
        // With no vertices the result is a shape at (0,0) with no curves, and it is open even when
        // c was true.
        if (vertices.isEmpty()) {
            shapeData = new n_2(new PointF(), false, Collections.emptyList());
        } else {
            int pointCount = vertices.size();
            PointF initialPoint = vertices.get(0);
            List<a_2> curves = new ArrayList<>(pointCount);
            // Example: vertices v0, v1, v2 give v0→v1 using out[0] and in[1], then v1→v2 using
            // out[1] and in[2]; closing adds v2→v0 with out[2] and in[0]. Both tangent lists must
            // be at least as long as the vertex list, or get() throws IndexOutOfBoundsException.
            for (int i = 1; i < pointCount; i++) {
                PointF vertex = vertices.get(i);
                PointF previousVertex = vertices.get(i - 1);
                PointF cp1 = outTangents.get(i - 1);
                PointF cp2 = inTangents.get(i);
                PointF shapeCp1 = g_2.a(previousVertex, cp1);
                PointF shapeCp2 = g_2.a(vertex, cp2);
                curves.add(new a_2(shapeCp1, shapeCp2, vertex));
            }
            if (closed) {
                PointF vertex = vertices.get(0);
                PointF previousVertex = vertices.get(pointCount - 1);
                PointF cp1 = outTangents.get(pointCount - 1);
                PointF cp2 = inTangents.get(0);
                PointF shapeCp1 = g_2.a(previousVertex, cp1);
                PointF shapeCp2 = g_2.a(vertex, cp2);
                curves.add(new a_2(shapeCp1, shapeCp2, vertex));
            }
            shapeData = new n_2(initialPoint, closed, curves);
        }
        return shapeData;
    }
}
