/*
 * Maps this app's data-binding layouts to their generated binding classes through two static
 * tables. LAYOUT_ID_BY_TAG turns a root view tag into a layout resource id for getLayoutId.
 * INTERNAL_LAYOUT_ID_LOOKUP turns that resource id into one of 55 small indices for getDataBinder,
 * which switches on the index, compares the view's tag with the exact tags allowed for that
 * layout, and builds the matching binding or throws. For example, tag
 * "layout-land/adapter_photo_gallery_0" gives R.layout.adapter_photo_gallery, then index 15, then
 * a PhotoTextAltBindingImpl. Both tables are filled once in static initializers, and this class
 * only reads them afterwards.
 */
package com.dralavo.tdf.presentation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.RoadPhotoGalleryBinding;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.HtmlBinding;
import app.databinding.HomeSectionTilesBindingImpl;
import app.databinding.RiderExperienceBindingImpl;
import app.databinding.MediaImageItemBindingImpl;
import app.databinding.MediaStageChoiceItemBindingImpl;
import app.databinding.ImageItem;
import app.databinding.MenuItemBinding;
import app.databinding.TextPairAltBinding;
import app.databinding.TextPairBinding;
import app.databinding.AdapterNewsItemBinding;
import app.databinding.StatsCardBinding;
import app.databinding.NewsItemBindingImpl;
import app.databinding.PhotoTextBindingImpl;
import app.databinding.PhotoTextAltBindingImpl;
import app.databinding.TermsSwitchBinding;
import app.databinding.RankingsItemBindingImpl;
import app.databinding.RankingsWithdrawalItemBindingImpl;
import app.databinding.ListBinding;
import app.databinding.RiderDetails;
import app.databinding.Interview;
import app.databinding.TitleRecyclerBinding;
import app.databinding.TitleRecyclerAltBinding;
import app.databinding.RiderRankingsWebBinding;
import app.databinding.RecordsBinding;
import app.databinding.SpannedTextBindingImpl;
import app.databinding.RiderDetailsVehicleBinding;
import app.databinding.PilotsBinding;
import app.databinding.StageItemBindingImpl;
import app.databinding.StageSelectionItemBindingImpl;
import app.databinding.RaceLiveTileBindingImpl;
import app.databinding.Item;
import app.databinding.InstagramCell;
import app.databinding.LiveCellBinding;
import app.databinding.FlowTileBinding;
import app.databinding.AdapterTileStoryBinding;
import app.databinding.TeamTileBinding;
import app.databinding.CardImageBindingImpl;
import app.databinding.CardImageBindingAltImpl;
import app.databinding.FragmentAdScreenBinding;
import app.databinding.ConditionsFullBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.LiveStreamBindingImpl;
import app.databinding.ProgressDialogBindingImpl;
import app.databinding.NewsDetailBinding;
import app.databinding.FragmentPreferencesBinding;
import app.databinding.RankingsFragmentBinding;
import app.databinding.RiderDetailsBindingImpl;
import app.databinding.RidersListBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.TutorialBindingImpl;
import app.databinding.VideosBindingImpl;
import app.databinding.CategoryBlock;
import app.databinding.TextItem;
import app.databinding.FiltersSearchBinding;

import com.dralavo.dakar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for an unknown layout id, and
     * getDataBinder treats 0 as "not one of this module's layouts". Each index is the label of
     * exactly one switch case.
     */
    private static final int LAYOUT_ACTIVITYPHOTO = 1;

    private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 2;

    private static final int LAYOUT_ADAPTERADHOMESECTION = 3;

    private static final int LAYOUT_ADAPTERCOUNTDOWN = 4;

    private static final int LAYOUT_ADAPTERDATAHOMESECTION = 5;

    private static final int LAYOUT_ADAPTEREXPERIENCEITEM = 6;

    private static final int LAYOUT_ADAPTERMEDIAIMAGECONTENTITEM = 7;

    private static final int LAYOUT_ADAPTERMEDIASTAGECHOICEITEM = 8;

    private static final int LAYOUT_ADAPTERMEDIAVIDEOSCONTENTITEM = 9;

    private static final int LAYOUT_ADAPTERMENUITEM = 10;

    /**
     * Layout 11 has two accepted tags, the plain one and the ldrtl one, but only one index; its
     * switch case tells the two apart by the tag string.
     */
    private static final int LAYOUT_ADAPTERNAMEWITHNATIONALITYITEM = 11;

    private static final int LAYOUT_ADAPTERNEWSITEM = 12;

    private static final int LAYOUT_ADAPTERNEWSWITHOUTIMAGEITEM = 13;

    private static final int LAYOUT_ADAPTEROTHERNEWSITEM = 14;

    /**
     * Index 15 likewise covers both the plain and the land tag of adapter_photo_gallery.
     */
    private static final int LAYOUT_ADAPTERPHOTOGALLERY = 15;

    private static final int LAYOUT_ADAPTERPREFERENCESCATEGORYITEM = 16;

    private static final int LAYOUT_ADAPTERRANKINGSITEM = 17;

    private static final int LAYOUT_ADAPTERRANKINGSWITHDRAWALITEM = 18;

    private static final int LAYOUT_ADAPTERRIDERDETAILS = 19;

    private static final int LAYOUT_ADAPTERRIDERDETAILSBIO = 20;

    private static final int LAYOUT_ADAPTERRIDERDETAILSINTERVIEW = 21;

    private static final int LAYOUT_ADAPTERRIDERDETAILSNEWS = 22;

    private static final int LAYOUT_ADAPTERRIDERDETAILSPHOTOS = 23;

    private static final int LAYOUT_ADAPTERRIDERDETAILSRANKINGS = 24;

    private static final int LAYOUT_ADAPTERRIDERDETAILSRECORDS = 25;

    private static final int LAYOUT_ADAPTERRIDERDETAILSRECORDSCELL = 26;

    private static final int LAYOUT_ADAPTERRIDERDETAILSVEHICLE = 27;

    private static final int LAYOUT_ADAPTERRIDERITEM = 28;

    private static final int LAYOUT_ADAPTERSTAGEITEM = 29;

    private static final int LAYOUT_ADAPTERSTAGESELECTIONITEM = 30;

    private static final int LAYOUT_ADAPTERTILEDAKARLIVE = 31;

    private static final int LAYOUT_ADAPTERTILEGENERIC = 32;

    private static final int LAYOUT_ADAPTERTILEINSTAGRAM = 33;

    private static final int LAYOUT_ADAPTERTILELIVE = 34;

    private static final int LAYOUT_ADAPTERTILERACELIVE = 35;

    private static final int LAYOUT_ADAPTERTILESTORY = 36;

    private static final int LAYOUT_ADAPTERTILETEAM = 37;

    private static final int LAYOUT_ADAPTERTILEVIDEO = 38;

    private static final int LAYOUT_ADAPTERTILEVIDEOSECONDARY = 39;

    private static final int LAYOUT_FRAGMENTADSCREEN = 40;

    private static final int LAYOUT_FRAGMENTCONDITIONS = 41;

    private static final int LAYOUT_FRAGMENTHOME = 42;

    private static final int LAYOUT_FRAGMENTLIVE = 43;

    private static final int LAYOUT_FRAGMENTLOADERDIALOG = 44;

    private static final int LAYOUT_FRAGMENTNEWS = 45;

    private static final int LAYOUT_FRAGMENTPREFERENCES = 46;

    private static final int LAYOUT_FRAGMENTRANKINGSCONTENT = 47;

    private static final int LAYOUT_FRAGMENTRIDERDETAILS = 48;

    private static final int LAYOUT_FRAGMENTRIDERS = 49;

    private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 50;

    private static final int LAYOUT_FRAGMENTTUTORIAL = 51;

    private static final int LAYOUT_FRAGMENTVIDEOSHOME = 52;

    private static final int LAYOUT_INCLUDEADAPTERCURRENTRACERESULTSCATEGORY = 53;

    private static final int LAYOUT_VIEWCATEGORYWITHPARTICIPANTS = 54;

    /**
     * 55 is the highest index, matching the 55 entries and the initial capacity of
     * INTERNAL_LAYOUT_ID_LOOKUP. A new layout would take index 56 and needs its own put below, a
     * tag entry and a case in getDataBinder.
     */
    private static final int LAYOUT_VIEWFILTERSWITHSEARCH = 55;

    // Layout resource id -> internal layout index used by getDataBinder
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

    static {
        // Runs once when the class loads. Each of the 55 layout resources maps to its own index,
        // and no two layouts share one. A layout missing here can never be bound, because
        // getDataBinder returns null for any id that looks up to 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ad_home_section, LAYOUT_ADAPTERADHOMESECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_countdown, LAYOUT_ADAPTERCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data_home_section, LAYOUT_ADAPTERDATAHOMESECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_experience_item, LAYOUT_ADAPTEREXPERIENCEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_media_image_content_item, LAYOUT_ADAPTERMEDIAIMAGECONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_media_stage_choice_item, LAYOUT_ADAPTERMEDIASTAGECHOICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_media_videos_content_item, LAYOUT_ADAPTERMEDIAVIDEOSCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_item, LAYOUT_ADAPTERMENUITEM);
        // The ldrtl variant of this layout has the same resource id, so this one put serves both
        // of its tags.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_name_with_nationality_item, LAYOUT_ADAPTERNAMEWITHNATIONALITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news_item, LAYOUT_ADAPTERNEWSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news_without_image_item, LAYOUT_ADAPTERNEWSWITHOUTIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_other_news_item, LAYOUT_ADAPTEROTHERNEWSITEM);
        // The land variant of the gallery also has this resource id, so one put covers both tags.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photo_gallery, LAYOUT_ADAPTERPHOTOGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_preferences_category_item, LAYOUT_ADAPTERPREFERENCESCATEGORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rankings_item, LAYOUT_ADAPTERRANKINGSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rankings_withdrawal_item, LAYOUT_ADAPTERRANKINGSWITHDRAWALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details, LAYOUT_ADAPTERRIDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details_bio, LAYOUT_ADAPTERRIDERDETAILSBIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details_interview, LAYOUT_ADAPTERRIDERDETAILSINTERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details_news, LAYOUT_ADAPTERRIDERDETAILSNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details_photos, LAYOUT_ADAPTERRIDERDETAILSPHOTOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details_rankings, LAYOUT_ADAPTERRIDERDETAILSRANKINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details_records, LAYOUT_ADAPTERRIDERDETAILSRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details_records_cell, LAYOUT_ADAPTERRIDERDETAILSRECORDSCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_details_vehicle, LAYOUT_ADAPTERRIDERDETAILSVEHICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rider_item, LAYOUT_ADAPTERRIDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_stage_item, LAYOUT_ADAPTERSTAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_stage_selection_item, LAYOUT_ADAPTERSTAGESELECTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_dakar_live, LAYOUT_ADAPTERTILEDAKARLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_generic, LAYOUT_ADAPTERTILEGENERIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_instagram, LAYOUT_ADAPTERTILEINSTAGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_live, LAYOUT_ADAPTERTILELIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_race_live, LAYOUT_ADAPTERTILERACELIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_story, LAYOUT_ADAPTERTILESTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_team, LAYOUT_ADAPTERTILETEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_video, LAYOUT_ADAPTERTILEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tile_video_secondary, LAYOUT_ADAPTERTILEVIDEOSECONDARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_screen, LAYOUT_FRAGMENTADSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conditions, LAYOUT_FRAGMENTCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loader_dialog, LAYOUT_FRAGMENTLOADERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rankings_content, LAYOUT_FRAGMENTRANKINGSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rider_details, LAYOUT_FRAGMENTRIDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_riders, LAYOUT_FRAGMENTRIDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_home, LAYOUT_FRAGMENTVIDEOSHOME);
        // Keys are resource ids, so the order of these puts has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_adapter_current_race_results_category, LAYOUT_INCLUDEADAPTERCURRENTRACERESULTSCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_with_participants, LAYOUT_VIEWCATEGORYWITHPARTICIPANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filters_with_search, LAYOUT_VIEWFILTERSWITHSEARCH);
    }

    // Root tag ("layout/<name>_0", also for the -land and -ldrtl variants) -> layout resource id
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(57);

    static {
        // Each key is "layout/<name>_0", or the same with a qualified folder in place of "layout".
        // The value is the resource id that getDataBinder expects, so the output of getLayoutId
        // can be passed straight to it.
        LAYOUT_ID_BY_TAG.put("layout/activity_photo_0", R.layout.activity_photo);
        LAYOUT_ID_BY_TAG.put("layout/activity_video_player_0", R.layout.activity_video_player);
        LAYOUT_ID_BY_TAG.put("layout/adapter_ad_home_section_0", R.layout.adapter_ad_home_section);
        LAYOUT_ID_BY_TAG.put("layout/adapter_countdown_0", R.layout.adapter_countdown);
        LAYOUT_ID_BY_TAG.put("layout/adapter_data_home_section_0", R.layout.adapter_data_home_section);
        LAYOUT_ID_BY_TAG.put("layout/adapter_experience_item_0", R.layout.adapter_experience_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_media_image_content_item_0", R.layout.adapter_media_image_content_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_media_stage_choice_item_0", R.layout.adapter_media_stage_choice_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_media_videos_content_item_0", R.layout.adapter_media_videos_content_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_menu_item_0", R.layout.adapter_menu_item);
        // This ldrtl key and the plain key below give the same resource id. getDataBinder then
        // picks TextPairAltBinding or TextPairBinding from the tag itself.
        LAYOUT_ID_BY_TAG.put("layout-ldrtl/adapter_name_with_nationality_item_0", R.layout.adapter_name_with_nationality_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_name_with_nationality_item_0", R.layout.adapter_name_with_nationality_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_news_item_0", R.layout.adapter_news_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_news_without_image_item_0", R.layout.adapter_news_without_image_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_other_news_item_0", R.layout.adapter_other_news_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_photo_gallery_0", R.layout.adapter_photo_gallery);
        // The landscape gallery works the same way: one id with two keys, told apart later in the
        // switch.
        LAYOUT_ID_BY_TAG.put("layout-land/adapter_photo_gallery_0", R.layout.adapter_photo_gallery);
        LAYOUT_ID_BY_TAG.put("layout/adapter_preferences_category_item_0", R.layout.adapter_preferences_category_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rankings_item_0", R.layout.adapter_rankings_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rankings_withdrawal_item_0", R.layout.adapter_rankings_withdrawal_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_0", R.layout.adapter_rider_details);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_bio_0", R.layout.adapter_rider_details_bio);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_interview_0", R.layout.adapter_rider_details_interview);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_news_0", R.layout.adapter_rider_details_news);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_photos_0", R.layout.adapter_rider_details_photos);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_rankings_0", R.layout.adapter_rider_details_rankings);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_records_0", R.layout.adapter_rider_details_records);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_records_cell_0", R.layout.adapter_rider_details_records_cell);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_details_vehicle_0", R.layout.adapter_rider_details_vehicle);
        LAYOUT_ID_BY_TAG.put("layout/adapter_rider_item_0", R.layout.adapter_rider_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_stage_item_0", R.layout.adapter_stage_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_stage_selection_item_0", R.layout.adapter_stage_selection_item);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_dakar_live_0", R.layout.adapter_tile_dakar_live);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_generic_0", R.layout.adapter_tile_generic);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_instagram_0", R.layout.adapter_tile_instagram);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_live_0", R.layout.adapter_tile_live);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_race_live_0", R.layout.adapter_tile_race_live);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_story_0", R.layout.adapter_tile_story);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_team_0", R.layout.adapter_tile_team);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_video_0", R.layout.adapter_tile_video);
        LAYOUT_ID_BY_TAG.put("layout/adapter_tile_video_secondary_0", R.layout.adapter_tile_video_secondary);
        LAYOUT_ID_BY_TAG.put("layout/fragment_ad_screen_0", R.layout.fragment_ad_screen);
        LAYOUT_ID_BY_TAG.put("layout/fragment_conditions_0", R.layout.fragment_conditions);
        LAYOUT_ID_BY_TAG.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_ID_BY_TAG.put("layout/fragment_live_0", R.layout.fragment_live);
        LAYOUT_ID_BY_TAG.put("layout/fragment_loader_dialog_0", R.layout.fragment_loader_dialog);
        LAYOUT_ID_BY_TAG.put("layout/fragment_news_0", R.layout.fragment_news);
        LAYOUT_ID_BY_TAG.put("layout/fragment_preferences_0", R.layout.fragment_preferences);
        LAYOUT_ID_BY_TAG.put("layout/fragment_rankings_content_0", R.layout.fragment_rankings_content);
        LAYOUT_ID_BY_TAG.put("layout/fragment_rider_details_0", R.layout.fragment_rider_details);
        LAYOUT_ID_BY_TAG.put("layout/fragment_riders_0", R.layout.fragment_riders);
        LAYOUT_ID_BY_TAG.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
        LAYOUT_ID_BY_TAG.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
        LAYOUT_ID_BY_TAG.put("layout/fragment_videos_home_0", R.layout.fragment_videos_home);
        LAYOUT_ID_BY_TAG.put("layout/include_adapter_current_race_results_category_0", R.layout.include_adapter_current_race_results_category);
        LAYOUT_ID_BY_TAG.put("layout/view_category_with_participants_0", R.layout.view_category_with_participants);
        // 57 keys in all, the 55 plain tags plus the ldrtl and land variants, which is the map's
        // initial capacity.
        LAYOUT_ID_BY_TAG.put("layout/view_filters_with_search_0", R.layout.view_filters_with_search);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Only the base adapters mapper is listed, and capacity 1 matches. This mapper does not
        // list the com.dralavo.dakar mapper, which does list this one, so the two never refer to each
        // other in a loop.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-view binder: resource id to index, index to switch case, then an exact tag match to
     * the binding class. A view whose tag is not a String never equals any of the literals, so it
     * throws the same IllegalArgumentException as a wrong string.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id from another module, or 0, looks up to 0 here and skips straight to the final
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no root tag throws a RuntimeException instead of returning null,
            // which keeps this failure apart from the unknown-layout case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                    // Each case accepts only the tags that LAYOUT_ID_BY_TAG lists for its layout.
                    // For example, "layout/fragment_home_0" passed with the id of activity_photo
                    // reaches the throw of case 1, not case 42.
                    switch(localizedLayoutId) {
                        // Index 1 accepts only "layout/activity_photo_0" and builds
                        // RoadPhotoGalleryBinding. LAYOUT_ID_BY_TAG lists no qualified variant for
                        // this layout, so a land or ldrtl tag would throw.
                        case  LAYOUT_ACTIVITYPHOTO: {
                            if ("layout/activity_photo_0".equals(tag)) {
                                return new RoadPhotoGalleryBinding(bindingComponent, view);
                            }
                            // Every case ends in a throw like this one. The message joins the
                            // fixed prefix with the received tag through Strings.concat, so the
                            // exception shows the tag that failed.
                            throw new IllegalArgumentException(Strings.concat("The tag for activity_photo is invalid. Received: ", tag));
                        }
                        // Index 2 builds VideoPlayerBindingImpl, and only from the plain tag.
                        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
                            if ("layout/activity_video_player_0".equals(tag)) {
                                return new VideoPlayerBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for activity_video_player is invalid. Received: ", tag));
                        }
                        // Index 3 builds ConstraintLayoutBinding. The class name does not follow
                        // the layout name, so look this pairing up by its tag, not by the class.
                        case  LAYOUT_ADAPTERADHOMESECTION: {
                            if ("layout/adapter_ad_home_section_0".equals(tag)) {
                                return new ConstraintLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_ad_home_section is invalid. Received: ", tag));
                        }
                        // Index 4: adapter_countdown is bound by HtmlBinding, another pairing
                        // whose class name gives no hint of the layout.
                        case  LAYOUT_ADAPTERCOUNTDOWN: {
                            if ("layout/adapter_countdown_0".equals(tag)) {
                                return new HtmlBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_countdown is invalid. Received: ", tag));
                        }
                        // Index 5 builds HomeSectionTilesBindingImpl. As in every single-tag case,
                        // a matching id with any other tag throws; it never falls through to a
                        // later case.
                        case  LAYOUT_ADAPTERDATAHOMESECTION: {
                            if ("layout/adapter_data_home_section_0".equals(tag)) {
                                return new HomeSectionTilesBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_data_home_section is invalid. Received: ", tag));
                        }
                        // Index 6 builds RiderExperienceBindingImpl for adapter_experience_item.
                        case  LAYOUT_ADAPTEREXPERIENCEITEM: {
                            if ("layout/adapter_experience_item_0".equals(tag)) {
                                return new RiderExperienceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_experience_item is invalid. Received: ", tag));
                        }
                        // Index 7 builds MediaImageItemBindingImpl for the image content row.
                        // Index 9, the videos content row, builds a different class, ImageItem.
                        case  LAYOUT_ADAPTERMEDIAIMAGECONTENTITEM: {
                            if ("layout/adapter_media_image_content_item_0".equals(tag)) {
                                return new MediaImageItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_media_image_content_item is invalid. Received: ", tag));
                        }
                        // Index 8 builds MediaStageChoiceItemBindingImpl.
                        case  LAYOUT_ADAPTERMEDIASTAGECHOICEITEM: {
                            if ("layout/adapter_media_stage_choice_item_0".equals(tag)) {
                                return new MediaStageChoiceItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_media_stage_choice_item is invalid. Received: ", tag));
                        }
                        // Index 9: although this is the videos layout, the binding built is
                        // ImageItem, which is a different class from the MediaImageItemBindingImpl
                        // of index 7.
                        case  LAYOUT_ADAPTERMEDIAVIDEOSCONTENTITEM: {
                            if ("layout/adapter_media_videos_content_item_0".equals(tag)) {
                                return new ImageItem(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_media_videos_content_item is invalid. Received: ", tag));
                        }
                        // Index 10 builds MenuItemBinding, and only from the plain tag.
                        case  LAYOUT_ADAPTERMENUITEM: {
                            if ("layout/adapter_menu_item_0".equals(tag)) {
                                return new MenuItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_menu_item is invalid. Received: ", tag));
                        }
                        // Index 11 is the first of the two layouts with two accepted tags. The
                        // ldrtl tag is tested first and gives TextPairAltBinding; the plain tag
                        // gives TextPairBinding. The two tags are distinct strings, so swapping
                        // the checks would not change the result.
                        case  LAYOUT_ADAPTERNAMEWITHNATIONALITYITEM: {
                            if ("layout-ldrtl/adapter_name_with_nationality_item_0".equals(tag)) {
                                return new TextPairAltBinding(bindingComponent, view);
                            }
                            if ("layout/adapter_name_with_nationality_item_0".equals(tag)) {
                                return new TextPairBinding(bindingComponent, view);
                            }
                            // Any other tag throws, including a land tag, which LAYOUT_ID_BY_TAG
                            // does not list for this layout.
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_name_with_nationality_item is invalid. Received: ", tag));
                        }
                        // Index 12 builds AdapterNewsItemBinding.
                        case  LAYOUT_ADAPTERNEWSITEM: {
                            if ("layout/adapter_news_item_0".equals(tag)) {
                                return new AdapterNewsItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_news_item is invalid. Received: ", tag));
                        }
                        // Index 13: the news row without an image is bound by StatsCardBinding,
                        // not by a class named after news.
                        case  LAYOUT_ADAPTERNEWSWITHOUTIMAGEITEM: {
                            if ("layout/adapter_news_without_image_item_0".equals(tag)) {
                                return new StatsCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_news_without_image_item is invalid. Received: ", tag));
                        }
                        // Index 14: the other-news row is the one bound by NewsItemBindingImpl,
                        // while index 12 uses AdapterNewsItemBinding.
                        case  LAYOUT_ADAPTEROTHERNEWSITEM: {
                            if ("layout/adapter_other_news_item_0".equals(tag)) {
                                return new NewsItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_other_news_item is invalid. Received: ", tag));
                        }
                        // Index 15 has two accepted tags. The plain one gives PhotoTextBindingImpl
                        // and the landscape one gives PhotoTextAltBindingImpl, so the land variant
                        // of this layout gets a different binding class under the same layout id.
                        case  LAYOUT_ADAPTERPHOTOGALLERY: {
                            if ("layout/adapter_photo_gallery_0".equals(tag)) {
                                return new PhotoTextBindingImpl(bindingComponent, view);
                            }
                            if ("layout-land/adapter_photo_gallery_0".equals(tag)) {
                                return new PhotoTextAltBindingImpl(bindingComponent, view);
                            }
                            // Reached for any other tag, such as an ldrtl one, which this layout
                            // does not list.
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_photo_gallery is invalid. Received: ", tag));
                        }
                        // Index 16: preferences category rows are bound by TermsSwitchBinding.
                        case  LAYOUT_ADAPTERPREFERENCESCATEGORYITEM: {
                            if ("layout/adapter_preferences_category_item_0".equals(tag)) {
                                return new TermsSwitchBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_preferences_category_item is invalid. Received: ", tag));
                        }
                        // Index 17 builds RankingsItemBindingImpl for the regular rankings row.
                        case  LAYOUT_ADAPTERRANKINGSITEM: {
                            if ("layout/adapter_rankings_item_0".equals(tag)) {
                                return new RankingsItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rankings_item is invalid. Received: ", tag));
                        }
                        // The rankings row and the withdrawal row are separate layouts with
                        // separate indices and tags, not two variants of one layout. The second
                        // one builds RankingsWithdrawalItemBindingImpl.
                        case  LAYOUT_ADAPTERRANKINGSWITHDRAWALITEM: {
                            if ("layout/adapter_rankings_withdrawal_item_0".equals(tag)) {
                                return new RankingsWithdrawalItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rankings_withdrawal_item is invalid. Received: ", tag));
                        }
                        // Index 19: adapter_rider_details is bound by ListBinding. The fragment
                        // layout of index 48 uses RiderDetailsBindingImpl and the bio row of index
                        // 20 uses RiderDetails; all three are easy to mix up when editing.
                        case  LAYOUT_ADAPTERRIDERDETAILS: {
                            if ("layout/adapter_rider_details_0".equals(tag)) {
                                return new ListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details is invalid. Received: ", tag));
                        }
                        // Index 20 builds RiderDetails for the bio row.
                        case  LAYOUT_ADAPTERRIDERDETAILSBIO: {
                            if ("layout/adapter_rider_details_bio_0".equals(tag)) {
                                return new RiderDetails(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details_bio is invalid. Received: ", tag));
                        }
                        // Index 21 builds Interview for the interview row.
                        case  LAYOUT_ADAPTERRIDERDETAILSINTERVIEW: {
                            if ("layout/adapter_rider_details_interview_0".equals(tag)) {
                                return new Interview(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details_interview is invalid. Received: ", tag));
                        }
                        // Index 22: the rider news row gets TitleRecyclerBinding, and the photos
                        // row of index 23 gets the Alt class of the same name, so the two must not
                        // be swapped.
                        case  LAYOUT_ADAPTERRIDERDETAILSNEWS: {
                            if ("layout/adapter_rider_details_news_0".equals(tag)) {
                                return new TitleRecyclerBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details_news is invalid. Received: ", tag));
                        }
                        // Index 23 builds TitleRecyclerAltBinding. Unlike indices 11 and 15, this
                        // Alt class belongs to a separate layout, not to a second tag of the same
                        // one.
                        case  LAYOUT_ADAPTERRIDERDETAILSPHOTOS: {
                            if ("layout/adapter_rider_details_photos_0".equals(tag)) {
                                return new TitleRecyclerAltBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details_photos is invalid. Received: ", tag));
                        }
                        // Index 24: rider rankings are bound by RiderRankingsWebBinding.
                        case  LAYOUT_ADAPTERRIDERDETAILSRANKINGS: {
                            if ("layout/adapter_rider_details_rankings_0".equals(tag)) {
                                return new RiderRankingsWebBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details_rankings is invalid. Received: ", tag));
                        }
                        // Index 25 builds RecordsBinding for the records block; index 26 below
                        // builds a different class for each records cell.
                        case  LAYOUT_ADAPTERRIDERDETAILSRECORDS: {
                            if ("layout/adapter_rider_details_records_0".equals(tag)) {
                                return new RecordsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details_records is invalid. Received: ", tag));
                        }
                        // Index 26: each records cell is bound by SpannedTextBindingImpl.
                        case  LAYOUT_ADAPTERRIDERDETAILSRECORDSCELL: {
                            if ("layout/adapter_rider_details_records_cell_0".equals(tag)) {
                                return new SpannedTextBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details_records_cell is invalid. Received: ", tag));
                        }
                        // Index 27 builds RiderDetailsVehicleBinding.
                        case  LAYOUT_ADAPTERRIDERDETAILSVEHICLE: {
                            if ("layout/adapter_rider_details_vehicle_0".equals(tag)) {
                                return new RiderDetailsVehicleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_details_vehicle is invalid. Received: ", tag));
                        }
                        // Index 28: rider list rows are bound by PilotsBinding.
                        case  LAYOUT_ADAPTERRIDERITEM: {
                            if ("layout/adapter_rider_item_0".equals(tag)) {
                                return new PilotsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_rider_item is invalid. Received: ", tag));
                        }
                        // Index 29 builds StageItemBindingImpl, and index 30 below builds
                        // StageSelectionItemBindingImpl for the selection row. The two layouts
                        // have distinct tags.
                        case  LAYOUT_ADAPTERSTAGEITEM: {
                            if ("layout/adapter_stage_item_0".equals(tag)) {
                                return new StageItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_stage_item is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ADAPTERSTAGESELECTIONITEM: {
                            if ("layout/adapter_stage_selection_item_0".equals(tag)) {
                                return new StageSelectionItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_stage_selection_item is invalid. Received: ", tag));
                        }
                        // Index 31: adapter_tile_dakar_live is bound by RaceLiveTileBindingImpl,
                        // while adapter_tile_race_live at index 35 is bound by FlowTileBinding.
                        // The class name here therefore echoes the other layout's name.
                        case  LAYOUT_ADAPTERTILEDAKARLIVE: {
                            if ("layout/adapter_tile_dakar_live_0".equals(tag)) {
                                return new RaceLiveTileBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_dakar_live is invalid. Received: ", tag));
                        }
                        // Index 32: generic tiles are bound by Item.
                        case  LAYOUT_ADAPTERTILEGENERIC: {
                            if ("layout/adapter_tile_generic_0".equals(tag)) {
                                return new Item(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_generic is invalid. Received: ", tag));
                        }
                        // Index 33 builds InstagramCell.
                        case  LAYOUT_ADAPTERTILEINSTAGRAM: {
                            if ("layout/adapter_tile_instagram_0".equals(tag)) {
                                return new InstagramCell(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_instagram is invalid. Received: ", tag));
                        }
                        // Index 34: adapter_tile_live builds LiveCellBinding, which is a different
                        // class from those of index 31 and index 35.
                        case  LAYOUT_ADAPTERTILELIVE: {
                            if ("layout/adapter_tile_live_0".equals(tag)) {
                                return new LiveCellBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_live is invalid. Received: ", tag));
                        }
                        // Index 35 builds FlowTileBinding; see index 31 for the similarly named
                        // race live class.
                        case  LAYOUT_ADAPTERTILERACELIVE: {
                            if ("layout/adapter_tile_race_live_0".equals(tag)) {
                                return new FlowTileBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_race_live is invalid. Received: ", tag));
                        }
                        // Index 36 builds AdapterTileStoryBinding.
                        case  LAYOUT_ADAPTERTILESTORY: {
                            if ("layout/adapter_tile_story_0".equals(tag)) {
                                return new AdapterTileStoryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_story is invalid. Received: ", tag));
                        }
                        // Index 37 builds TeamTileBinding.
                        case  LAYOUT_ADAPTERTILETEAM: {
                            if ("layout/adapter_tile_team_0".equals(tag)) {
                                return new TeamTileBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_team is invalid. Received: ", tag));
                        }
                        // Index 38: primary video tiles get CardImageBindingImpl. The secondary
                        // tile at index 39 gets CardImageBindingAltImpl, which is a separate
                        // layout with its own tag rather than a qualified variant.
                        case  LAYOUT_ADAPTERTILEVIDEO: {
                            if ("layout/adapter_tile_video_0".equals(tag)) {
                                return new CardImageBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_video is invalid. Received: ", tag));
                        }
                        case  LAYOUT_ADAPTERTILEVIDEOSECONDARY: {
                            if ("layout/adapter_tile_video_secondary_0".equals(tag)) {
                                return new CardImageBindingAltImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for adapter_tile_video_secondary is invalid. Received: ", tag));
                        }
                        // Index 40 builds FragmentAdScreenBinding.
                        case  LAYOUT_FRAGMENTADSCREEN: {
                            if ("layout/fragment_ad_screen_0".equals(tag)) {
                                return new FragmentAdScreenBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_ad_screen is invalid. Received: ", tag));
                        }
                        // Index 41: fragment_conditions is bound by ConditionsFullBinding.
                        case  LAYOUT_FRAGMENTCONDITIONS: {
                            if ("layout/fragment_conditions_0".equals(tag)) {
                                return new ConditionsFullBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_conditions is invalid. Received: ", tag));
                        }
                        // Index 42 builds HomeBindingImpl; the home section rows of indices 3 and
                        // 5 use their own classes.
                        case  LAYOUT_FRAGMENTHOME: {
                            if ("layout/fragment_home_0".equals(tag)) {
                                return new HomeBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_home is invalid. Received: ", tag));
                        }
                        // Index 43: fragment_live builds LiveStreamBindingImpl.
                        case  LAYOUT_FRAGMENTLIVE: {
                            if ("layout/fragment_live_0".equals(tag)) {
                                return new LiveStreamBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_live is invalid. Received: ", tag));
                        }
                        // Index 44: the loader dialog layout builds ProgressDialogBindingImpl.
                        case  LAYOUT_FRAGMENTLOADERDIALOG: {
                            if ("layout/fragment_loader_dialog_0".equals(tag)) {
                                return new ProgressDialogBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_loader_dialog is invalid. Received: ", tag));
                        }
                        // Index 45: fragment_news builds NewsDetailBinding, a different class from
                        // the news row classes of indices 12 to 14.
                        case  LAYOUT_FRAGMENTNEWS: {
                            if ("layout/fragment_news_0".equals(tag)) {
                                return new NewsDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_news is invalid. Received: ", tag));
                        }
                        // Index 46 builds FragmentPreferencesBinding; preferences rows at index 16
                        // use TermsSwitchBinding.
                        case  LAYOUT_FRAGMENTPREFERENCES: {
                            if ("layout/fragment_preferences_0".equals(tag)) {
                                return new FragmentPreferencesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_preferences is invalid. Received: ", tag));
                        }
                        // Index 47: fragment_rankings_content builds RankingsFragmentBinding.
                        case  LAYOUT_FRAGMENTRANKINGSCONTENT: {
                            if ("layout/fragment_rankings_content_0".equals(tag)) {
                                return new RankingsFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_rankings_content is invalid. Received: ", tag));
                        }
                        // Index 48 builds RiderDetailsBindingImpl for the rider details fragment.
                        case  LAYOUT_FRAGMENTRIDERDETAILS: {
                            if ("layout/fragment_rider_details_0".equals(tag)) {
                                return new RiderDetailsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_rider_details is invalid. Received: ", tag));
                        }
                        // Index 49: fragment_riders builds RidersListBindingImpl, while its rows
                        // at index 28 use PilotsBinding.
                        case  LAYOUT_FRAGMENTRIDERS: {
                            if ("layout/fragment_riders_0".equals(tag)) {
                                return new RidersListBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_riders is invalid. Received: ", tag));
                        }
                        // Index 50 builds SplashBinding.
                        case  LAYOUT_FRAGMENTSPLASHSCREEN: {
                            if ("layout/fragment_splash_screen_0".equals(tag)) {
                                return new SplashBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_splash_screen is invalid. Received: ", tag));
                        }
                        // Index 51 builds TutorialBindingImpl.
                        case  LAYOUT_FRAGMENTTUTORIAL: {
                            if ("layout/fragment_tutorial_0".equals(tag)) {
                                return new TutorialBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_tutorial is invalid. Received: ", tag));
                        }
                        // Index 52: fragment_videos_home builds VideosBindingImpl.
                        case  LAYOUT_FRAGMENTVIDEOSHOME: {
                            if ("layout/fragment_videos_home_0".equals(tag)) {
                                return new VideosBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_videos_home is invalid. Received: ", tag));
                        }
                        // Index 53: the included race results category layout builds
                        // CategoryBlock.
                        case  LAYOUT_INCLUDEADAPTERCURRENTRACERESULTSCATEGORY: {
                            if ("layout/include_adapter_current_race_results_category_0".equals(tag)) {
                                return new CategoryBlock(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for include_adapter_current_race_results_category is invalid. Received: ", tag));
                        }
                        // Index 54: view_category_with_participants builds TextItem.
                        case  LAYOUT_VIEWCATEGORYWITHPARTICIPANTS: {
                            if ("layout/view_category_with_participants_0".equals(tag)) {
                                return new TextItem(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for view_category_with_participants is invalid. Received: ", tag));
                        }
                        // Index 55, the last index, builds FiltersSearchBinding. A new layout
                        // would add a case after this one under index 56.
                        case  LAYOUT_VIEWFILTERSWITHSEARCH: {
                            if ("layout/view_filters_with_search_0".equals(tag)) {
                                return new FiltersSearchBinding(bindingComponent, view);
                            }
                            // A wrong tag for a known layout throws here, as in every case, so the
                            // null below is never reached for indices 1 to 55.
                            throw new IllegalArgumentException(Strings.concat("The tag for view_filters_with_search is invalid. Received: ", tag));
                        }
            }
        }
        // Only reached when the layout id looked up to 0, that is, when it is not one of this
        // module's 55 layouts.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Same empty-array guard as in the single-view overload: null is returned before views[0]
        // is read.
        if(views.length == 0) {
            return null;
        }
        // Uses the same index table as the single-view overload, so the tag check below runs for
        // the same 55 layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; views after it are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Once the tag check passes, null is returned for every layout id. In this class, bindings
        // are built only by the single-view overload.
        return null;
    }

    /** Layout id for a root tag, 0 when the tag is not one of this module's layouts. */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get would also give null for a null key, so this early return only skips the
        // lookup; the result is the same 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // Unboxes the stored id, and a miss yields 0. Example:
        // "layout-land/adapter_photo_gallery_0" and "layout/adapter_photo_gallery_0" both return
        // R.layout.adapter_photo_gallery, which getDataBinder maps to index 15.
        return layoutId == null ? 0 : layoutId;
    }

    /** The variables' names are not kept in this build, so no BR id has a name here. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
