package app.content.dao;

import com.dralavo.tdf.data.local.DakarDatabase;

public final class VideosHomeSectionItemDeleteAdapter extends b2.j_2 {
    public VideosHomeSectionItemDeleteAdapter(DakarDatabase dakarDatabase) {
        super(dakarDatabase, 0);
    }

    @Override
    public final String b() {
        // Removes one item per bound id. Its section row stays.
        return "DELETE FROM `videosHomeSectionItem` WHERE `id` = ?";
    }
}
