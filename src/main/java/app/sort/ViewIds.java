/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no mutable
 * state and no required call order. Each value is a compile-time constant, so javac copies the
 * number into every class that reads it, and a changed value only takes effect in callers that are
 * recompiled. Across the whole table the values are distinct and together fill every integer from
 * 2131230720 to 2131231070 exactly once. That means any value can serve as a lookup key or a
 * switch case label without clashing with another entry.
 */
package app.sort;

/**
 * Declared final so no subclass can add to or shadow these names; every member is static, so code
 * reads them through the class name and needs no instance.
 */
public final class ViewIds {

    /**
     * The first block, from here through wrap_content, runs in strictly ascending value order;
     * each jump in it marks numbers that belong to names in the second block further down.
     */
    public static final int ALT = 2131230720;
    public static final int CTRL = 2131230721;
    public static final int FUNCTION = 2131230722;
    public static final int META = 2131230723;
    public static final int SHIFT = 2131230724;
    public static final int SYM = 2131230725;
    /**
     * From action_bar onward the count rises by one per line, up to barrier at 2131230752, with no
     * gap.
     */
    public static final int action_bar = 2131230726;
    public static final int action_bar_activity_content = 2131230727;
    public static final int action_bar_container = 2131230728;
    public static final int action_bar_root = 2131230729;
    public static final int action_bar_spinner = 2131230730;
    public static final int action_bar_subtitle = 2131230731;
    public static final int action_bar_title = 2131230732;
    public static final int action_container = 2131230733;
    public static final int action_context_bar = 2131230734;
    public static final int action_divider = 2131230735;
    public static final int action_image = 2131230736;
    public static final int action_menu_divider = 2131230737;
    public static final int action_menu_presenter = 2131230738;
    public static final int action_mode_bar = 2131230739;
    public static final int action_mode_bar_stub = 2131230740;
    public static final int action_mode_close_button = 2131230741;
    public static final int action_settings = 2131230742;
    public static final int action_text = 2131230743;
    public static final int actions = 2131230744;
    public static final int activity_chooser_view_content = 2131230745;
    public static final int add = 2131230746;
    public static final int alertTitle = 2131230747;
    public static final int all = 2131230748;
    public static final int always = 2131230749;
    public static final int async = 2131230750;
    public static final int auto = 2131230751;
    public static final int barrier = 2131230752;
    /**
     * The count skips 2131230753 here because battleRootLayout in the second block holds that
     * value, so beginning sits one higher at 2131230754.
     */
    public static final int beginning = 2131230754;
    public static final int blocking = 2131230755;
    public static final int bottom = 2131230756;
    public static final int browser_actions_header_text = 2131230757;
    public static final int browser_actions_menu_item_icon = 2131230758;
    public static final int browser_actions_menu_item_text = 2131230759;
    public static final int browser_actions_menu_items = 2131230760;
    public static final int browser_actions_menu_view = 2131230761;
    /**
     * buttonPanel jumps from 2131230761 to 2131230784 because the 22 values between them belong to
     * the btn constants, btnAddNew at 2131230762 through btnStickyFormation at 2131230783.
     */
    public static final int buttonPanel = 2131230784;
    /**
     * center starts at 2131230787 since cbFormationShare and cbFormationShareAll hold 2131230785
     * and 2131230786.
     */
    public static final int center = 2131230787;
    public static final int center_horizontal = 2131230788;
    public static final int center_vertical = 2131230789;
    public static final int chains = 2131230790;
    public static final int checkbox = 2131230791;
    public static final int chronometer = 2131230792;
    public static final int clip_horizontal = 2131230793;
    public static final int clip_vertical = 2131230794;
    /**
     * 2131230795 and 2131230796 are skipped before collapseActionView; closeFormation and
     * closeFromFile use them.
     */
    public static final int collapseActionView = 2131230797;
    public static final int container = 2131230798;
    public static final int content = 2131230799;
    public static final int contentPanel = 2131230800;
    public static final int coordinator = 2131230801;
    public static final int custom = 2131230802;
    public static final int customPanel = 2131230803;
    public static final int decor_content_parent = 2131230804;
    public static final int default_activity_button = 2131230805;
    public static final int design_bottom_sheet = 2131230806;
    public static final int design_menu_item_action_area = 2131230807;
    public static final int design_menu_item_action_area_stub = 2131230808;
    public static final int design_menu_item_text = 2131230809;
    public static final int design_navigation_view = 2131230810;
    public static final int dimensions = 2131230811;
    public static final int direct = 2131230812;
    public static final int disableHome = 2131230813;
    public static final int drawer_layout = 2131230814;
    /**
     * edit_query at 2131230816 leaves 2131230815 for edFormationName.
     */
    public static final int edit_query = 2131230816;
    public static final int end = 2131230817;
    public static final int enterAlways = 2131230818;
    public static final int enterAlwaysCollapsed = 2131230819;
    public static final int exitUntilCollapsed = 2131230820;
    public static final int expand_activities_button = 2131230821;
    public static final int expanded_menu = 2131230822;
    public static final int fill = 2131230823;
    public static final int fill_horizontal = 2131230824;
    public static final int fill_vertical = 2131230825;
    public static final int filled = 2131230826;
    public static final int fixed = 2131230827;
    public static final int forever = 2131230828;
    public static final int ghost_view = 2131230829;
    public static final int gone = 2131230830;
    public static final int group_divider = 2131230831;
    public static final int groups = 2131230832;
    public static final int home = 2131230833;
    public static final int homeAsUp = 2131230834;
    public static final int icon = 2131230835;
    public static final int icon_group = 2131230836;
    public static final int ifRoom = 2131230837;
    public static final int image = 2131230838;
    public static final int imageView = 2131230839;
    public static final int info = 2131230840;
    public static final int invisible = 2131230841;
    public static final int italic = 2131230842;
    public static final int item_touch_helper_previous_elevation = 2131230843;
    /**
     * The next three entries are not consecutive. 2131230844 goes to ivActiveSynergy, and
     * 2131230846 to 2131230850 go to ivArrowPopupHeroDetail and the four ivBattleDeck names.
     * 2131230852 goes to ivBattleFormationHeroPopup.
     */
    public static final int ivArrowBattleFormationHeroPopup = 2131230845;
    public static final int ivBattleFormationHero = 2131230851;
    public static final int ivBoxBattleFormationHeroPopup = 2131230853;
    public static final int ivBoxPopupHeroDetail = 2131230854;
    /**
     * labeled jumps to 2131230886 after 2131230854; the 31 values in between are held by ivClass
     * through ivStickyRefresh.
     */
    public static final int labeled = 2131230886;
    public static final int largeLabel = 2131230887;
    public static final int left = 2131230888;
    /**
     * line1 and line3 are consecutive values, 2131230889 and 2131230890; no constant between them
     * carries a line2 name.
     */
    public static final int line1 = 2131230889;
    public static final int line3 = 2131230890;
    public static final int listMode = 2131230891;
    public static final int list_item = 2131230892;
    /**
     * lldeckView at 2131230897 follows list_item at 2131230892; llClass, llDeckRace, llHero and
     * llRace take the four values between, although this name differs from them in letter case
     * after the ll prefix.
     */
    public static final int lldeckView = 2131230897;
    public static final int masked = 2131230898;
    public static final int message = 2131230899;
    public static final int middle = 2131230900;
    public static final int mini = 2131230901;
    public static final int mtrl_child_content_container = 2131230902;
    public static final int mtrl_internal_children_alpha_tag = 2131230903;
    public static final int multiply = 2131230904;
    public static final int nav_gallery = 2131230905;
    public static final int nav_home = 2131230906;
    public static final int nav_send = 2131230907;
    public static final int nav_share = 2131230908;
    public static final int nav_slideshow = 2131230909;
    public static final int nav_tools = 2131230910;
    public static final int nav_view = 2131230911;
    public static final int navigation_header_container = 2131230912;
    public static final int never = 2131230913;
    public static final int none = 2131230914;
    public static final int normal = 2131230915;
    public static final int notification_background = 2131230916;
    public static final int notification_main_column = 2131230917;
    public static final int notification_main_column_container = 2131230918;
    public static final int outline = 2131230919;
    public static final int packed = 2131230920;
    public static final int parallax = 2131230921;
    public static final int parent = 2131230922;
    public static final int parentPanel = 2131230923;
    public static final int parent_matrix = 2131230924;
    public static final int percent = 2131230925;
    public static final int pin = 2131230926;
    public static final int progress_circular = 2131230927;
    public static final int progress_horizontal = 2131230928;
    public static final int px = 2131230929;
    public static final int radio = 2131230930;
    public static final int right = 2131230931;
    public static final int right_icon = 2131230932;
    public static final int right_side = 2131230933;
    /**
     * rvBattleFormationHero at 2131230938 skips root_layout at 2131230934 and rvActiveSynergy,
     * rvBattleDeck and rvBattleFormation at 2131230935 to 2131230937.
     */
    public static final int rvBattleFormationHero = 2131230938;
    /**
     * save_image_matrix resumes at 2131230959; the 20 values from 2131230939 to 2131230958 belong
     * to rvBattleFormationHeroPopup through rviewFromFile.
     */
    public static final int save_image_matrix = 2131230959;
    public static final int save_non_transition_alpha = 2131230960;
    public static final int save_scale_type = 2131230961;
    public static final int screen = 2131230962;
    public static final int scroll = 2131230963;
    public static final int scrollIndicatorDown = 2131230964;
    public static final int scrollIndicatorUp = 2131230965;
    public static final int scrollView = 2131230966;
    public static final int scrollable = 2131230967;
    public static final int search_badge = 2131230968;
    public static final int search_bar = 2131230969;
    public static final int search_button = 2131230970;
    public static final int search_close_btn = 2131230971;
    public static final int search_edit_frame = 2131230972;
    public static final int search_go_btn = 2131230973;
    public static final int search_mag_icon = 2131230974;
    public static final int search_plate = 2131230975;
    public static final int search_src_text = 2131230976;
    public static final int search_voice_btn = 2131230977;
    public static final int select_dialog_listview = 2131230978;
    public static final int selected = 2131230979;
    public static final int shortcut = 2131230980;
    public static final int showCustom = 2131230981;
    public static final int showHome = 2131230982;
    public static final int showTitle = 2131230983;
    public static final int smallLabel = 2131230984;
    public static final int snackbar_action = 2131230985;
    public static final int snackbar_text = 2131230986;
    public static final int snap = 2131230987;
    public static final int snapMargins = 2131230988;
    public static final int spacer = 2131230989;
    public static final int split_action_bar = 2131230990;
    public static final int spread = 2131230991;
    public static final int spread_inside = 2131230992;
    public static final int src_atop = 2131230993;
    public static final int src_in = 2131230994;
    public static final int src_over = 2131230995;
    public static final int standard = 2131230996;
    public static final int start = 2131230997;
    public static final int stickyFormationRoot = 2131230998;
    public static final int stretch = 2131230999;
    public static final int submenuarrow = 2131231000;
    public static final int submit_area = 2131231001;
    public static final int tabMode = 2131231002;
    public static final int tag_transition_group = 2131231003;
    public static final int tag_unhandled_key_event_manager = 2131231004;
    public static final int tag_unhandled_key_listeners = 2131231005;
    public static final int text = 2131231006;
    public static final int text2 = 2131231007;
    /**
     * textStart at 2131231010 follows text2 at 2131231007; textSpacerNoButtons and
     * textSpacerNoTitle, at the very end of the class, fill 2131231008 and 2131231009.
     */
    public static final int textStart = 2131231010;
    public static final int textView = 2131231011;
    public static final int text_input_password_toggle = 2131231012;
    public static final int textinput_counter = 2131231013;
    public static final int textinput_error = 2131231014;
    public static final int textinput_helper_text = 2131231015;
    public static final int time = 2131231016;
    public static final int title = 2131231017;
    /**
     * title_template skips 2131231018, which titleDividerNoCustom holds.
     */
    public static final int title_template = 2131231019;
    public static final int top = 2131231020;
    public static final int topPanel = 2131231021;
    public static final int touch_outside = 2131231022;
    public static final int transition_current_scene = 2131231023;
    public static final int transition_layout_save = 2131231024;
    public static final int transition_position = 2131231025;
    public static final int transition_scene_layoutid_cache = 2131231026;
    public static final int transition_transform = 2131231027;
    /**
     * uniform jumps from transition_transform at 2131231027 to 2131231062; the 34 values between
     * are the tv constants, tvActiveSynergy through tvTitleRace.
     */
    public static final int uniform = 2131231062;
    public static final int unlabeled = 2131231063;
    public static final int up = 2131231064;
    public static final int useLogo = 2131231065;
    public static final int view_offset_helper = 2131231066;
    public static final int visible = 2131231067;
    public static final int withText = 2131231068;
    public static final int wrap = 2131231069;
    /**
     * wrap_content holds the highest value in the class, 2131231070. Every number from 2131230720
     * up to here is already taken, so a new constant needs a value outside that range or it will
     * duplicate an existing one.
     */
    public static final int wrap_content = 2131231070;
    /**
     * The second block is not sorted by value: it opens with root_layout and battleRootLayout,
     * then lists the remaining names roughly by prefix. Each of its values fills one of the gaps
     * left in the first block, and its 131 entries plus the 220 above make up the 351 values of
     * the full range.
     */
    public static final int root_layout = 2131230934;
    public static final int battleRootLayout = 2131230753;
    /**
     * The 22 btn constants are consecutive in both name order and value, 2131230762 to 2131230783.
     * A new btn name placed among them can keep the run consecutive only by shifting the later
     * values.
     */
    public static final int btnAddNew = 2131230762;
    public static final int btnAllChooser = 2131230763;
    public static final int btnBattle = 2131230764;
    public static final int btnBattleAddNew = 2131230765;
    public static final int btnBattleClearDeck = 2131230766;
    public static final int btnCancelFormation = 2131230767;
    public static final int btnClassRView = 2131230768;
    public static final int btnClearDeck = 2131230769;
    public static final int btnCloseBattle = 2131230770;
    public static final int btnCloseChooser = 2131230771;
    public static final int btnFromFile = 2131230772;
    public static final int btnHeroRView = 2131230773;
    public static final int btnHideBattle = 2131230774;
    public static final int btnIklan = 2131230775;
    public static final int btnLoad = 2131230776;
    public static final int btnLoadDeck = 2131230777;
    public static final int btnRaceRView = 2131230778;
    public static final int btnResetBattle = 2131230779;
    public static final int btnSaveDeck = 2131230780;
    public static final int btnSaveFormation = 2131230781;
    public static final int btnShare = 2131230782;
    public static final int btnStickyFormation = 2131230783;
    public static final int cbFormationShare = 2131230785;
    public static final int cbFormationShareAll = 2131230786;
    public static final int closeFormation = 2131230795;
    public static final int closeFromFile = 2131230796;
    public static final int edFormationName = 2131230815;
    /**
     * ivActiveSynergy and ivArrowPopupHeroDetail sit at 2131230844 and 2131230846, on either side
     * of ivArrowBattleFormationHeroPopup at 2131230845 in the first block; the iv names are split
     * across both blocks.
     */
    public static final int ivActiveSynergy = 2131230844;
    public static final int ivArrowPopupHeroDetail = 2131230846;
    public static final int ivBattleDeckClass = 2131230847;
    public static final int ivBattleDeckHero = 2131230848;
    public static final int ivBattleDeckRace = 2131230849;
    public static final int ivBattleDeckRaceDua = 2131230850;
    public static final int ivBattleFormationHeroPopup = 2131230852;
    /**
     * From ivClass at 2131230855 to ivStickyRefresh at 2131230885 the values rise by one per line,
     * 31 entries with no gap.
     */
    public static final int ivClass = 2131230855;
    public static final int ivDeckClass = 2131230856;
    public static final int ivDeckHero = 2131230857;
    public static final int ivDeckRace = 2131230858;
    public static final int ivDeckRaceDua = 2131230859;
    public static final int ivFormationBackupBackupPieces = 2131230860;
    public static final int ivFormationBackupMainPieces = 2131230861;
    public static final int ivFormationHeroDetailClass = 2131230862;
    public static final int ivFormationHeroDetailRace = 2131230863;
    public static final int ivFormationHeroDetailRaceDua = 2131230864;
    public static final int ivFormationMainPieces = 2131230865;
    public static final int ivFormationRecommendedStar = 2131230866;
    public static final int ivFormationSynergy = 2131230867;
    public static final int ivHero = 2131230868;
    public static final int ivHeroClass = 2131230869;
    public static final int ivHeroRace = 2131230870;
    public static final int ivHeroRaceDua = 2131230871;
    public static final int ivPoolDeckClass = 2131230872;
    public static final int ivPoolDeckHero = 2131230873;
    public static final int ivPoolDeckRace = 2131230874;
    public static final int ivPoolDeckRaceDua = 2131230875;
    public static final int ivRace = 2131230876;
    public static final int ivStickyClose = 2131230877;
    public static final int ivStickyFormationBigIconHero = 2131230878;
    public static final int ivStickyFormationMiniIconHero = 2131230879;
    public static final int ivStickyFormationWithRaceClassClass = 2131230880;
    public static final int ivStickyFormationWithRaceClassHero = 2131230881;
    public static final int ivStickyFormationWithRaceClassRace = 2131230882;
    public static final int ivStickyFormationWithRaceClassRaceDua = 2131230883;
    public static final int ivStickyHide = 2131230884;
    public static final int ivStickyRefresh = 2131230885;
    /**
     * These four ll entries fill 2131230893 to 2131230896, the gap between list_item and
     * lldeckView in the first block.
     */
    public static final int llClass = 2131230893;
    public static final int llDeckRace = 2131230894;
    public static final int llHero = 2131230895;
    public static final int llRace = 2131230896;
    /**
     * rvActiveSynergy to rvBattleFormation take 2131230935 to 2131230937. The next value,
     * 2131230938, is rvBattleFormationHero in the first block, which is why
     * rvBattleFormationHeroPopup resumes at 2131230939.
     */
    public static final int rvActiveSynergy = 2131230935;
    public static final int rvBattleDeck = 2131230936;
    public static final int rvBattleFormation = 2131230937;
    public static final int rvBattleFormationHeroPopup = 2131230939;
    public static final int rvClass = 2131230940;
    public static final int rvDeck = 2131230941;
    public static final int rvFormation = 2131230942;
    public static final int rvFormationAdvantages = 2131230943;
    public static final int rvFormationBackupPieces = 2131230944;
    public static final int rvFormationDisadvantages = 2131230945;
    public static final int rvFormationMainPieces = 2131230946;
    public static final int rvFormationRecommend = 2131230947;
    public static final int rvFormationSynergyEffects = 2131230948;
    public static final int rvHero = 2131230949;
    public static final int rvPoolDeck = 2131230950;
    public static final int rvRace = 2131230951;
    public static final int rvStickyFormationBigIcon = 2131230952;
    public static final int rvStickyFormationMiniIcon = 2131230953;
    public static final int rvStickyFormationOnlyHero = 2131230954;
    public static final int rvStickyFormationWithRaceClass = 2131230955;
    /**
     * The rview names continue the same run as the rv names, 2131230956 to 2131230958, ending just
     * below save_image_matrix at 2131230959.
     */
    public static final int rviewBackupBackupPiece = 2131230956;
    public static final int rviewBackupMainPiece = 2131230957;
    public static final int rviewFromFile = 2131230958;
    /**
     * The 34 tv constants run from 2131231028 to 2131231061 without a gap, the largest gap-filling
     * run in the class.
     */
    public static final int tvActiveSynergy = 2131231028;
    public static final int tvAdsDetail = 2131231029;
    public static final int tvAdsPremium = 2131231030;
    public static final int tvBattleDeckHero = 2131231031;
    public static final int tvBattleDeckNomor = 2131231032;
    public static final int tvBattleDeckRemove = 2131231033;
    public static final int tvBattleFormationChance = 2131231034;
    public static final int tvBattleFormationName = 2131231035;
    public static final int tvBuyHero = 2131231036;
    public static final int tvClassDeck = 2131231037;
    public static final int tvDeckFormationName = 2131231038;
    public static final int tvFormationAdvantages = 2131231039;
    public static final int tvFormationEarly = 2131231040;
    public static final int tvFormationHeroDetail = 2131231041;
    public static final int tvFormationLate = 2131231042;
    public static final int tvFormationMid = 2131231043;
    public static final int tvFormationName = 2131231044;
    public static final int tvFormationNomor = 2131231045;
    public static final int tvFromFile = 2131231046;
    public static final int tvFromFileDetail = 2131231047;
    public static final int tvHeroDeck = 2131231048;
    public static final int tvNomorDeck = 2131231049;
    public static final int tvPoolDeckHero = 2131231050;
    public static final int tvPoolDeckRemove = 2131231051;
    public static final int tvRaceDeck = 2131231052;
    public static final int tvRaceDeckDua = 2131231053;
    public static final int tvRemoveDeck = 2131231054;
    public static final int tvRemoveFormation = 2131231055;
    public static final int tvStickyFormationWithRaceClassHero = 2131231056;
    public static final int tvStickyHeroOnlyHero = 2131231057;
    public static final int tvTitleClass = 2131231058;
    public static final int tvTitleFormationDetail = 2131231059;
    public static final int tvTitleHero = 2131231060;
    public static final int tvTitleRace = 2131231061;
    /**
     * These last three are out of order twice over. textSpacerNoTitle (2131231009) comes before
     * textSpacerNoButtons (2131231008), and titleDividerNoCustom (2131231018) fills a gap far back
     * in the first block, so position in the file says nothing about value.
     */
    public static final int textSpacerNoTitle = 2131231009;
    public static final int textSpacerNoButtons = 2131231008;
    public static final int titleDividerNoCustom = 2131231018;
}
