/*
 * Defines a flat table of named int constants, one per attribute name, with no methods and no
 * instance state. Most fields get their value in their own declaration, while 39 are declared
 * blank and assigned once in the static initializer at the end of the class. Taken in name order,
 * the values rise from 2130903040 to 2130903576. Some neighbouring numbers have no name here. The
 * only ordering the class imposes is its own initialization, which fills the blank fields before
 * any of them can be read.
 */
package app.ui.attrs;

/**
 * The class is final and declares no constructor, so Java gives it a default public one. It has no
 * instance members, so callers reach every value through the class name.
 */
public final class AttrIds {
    /**
     * A field with an initializer, like this one, is a compile-time constant. javac copies the
     * number into every class that reads it, so a changed value here only reaches callers after
     * they are recompiled. Reading it also does not start this class's static initialization, and
     * it may be used as a switch case label or an annotation value.
     */
    public static final int actionBarDivider = 2130903040;
    public static final int actionBarItemBackground = 2130903041;
    /**
     * A blank final like this one has no initializer and gets its value in the static block below,
     * so it is not a compile-time constant. Callers read it at run time, which first runs this
     * class's static initialization. It cannot be used as a switch case label or an annotation
     * value. The compiler requires exactly one assignment in the static block, so removing or
     * repeating that assignment fails to compile.
     */
    public static final int actionBarPopupTheme;
    public static final int actionBarSize;
    public static final int actionBarSplitStyle = 2130903044;
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle = 2130903046;
    public static final int actionBarTabStyle;
    public static final int actionBarTabTextStyle;
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 2130903051;
    public static final int actionDropDownStyle;
    public static final int actionLayout = 2130903053;
    public static final int actionMenuTextAppearance = 2130903054;
    public static final int actionMenuTextColor = 2130903055;
    public static final int actionModeBackground = 2130903056;
    public static final int actionModeCloseButtonStyle = 2130903057;
    public static final int actionModeCloseDrawable = 2130903058;
    public static final int actionModeCopyDrawable = 2130903059;
    public static final int actionModeCutDrawable = 2130903060;
    public static final int actionModeFindDrawable = 2130903061;
    public static final int actionModePasteDrawable = 2130903062;
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = 2130903064;
    public static final int actionModeShareDrawable = 2130903065;
    public static final int actionModeSplitBackground = 2130903066;
    public static final int actionModeStyle;
    public static final int actionModeWebSearchDrawable = 2130903068;
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass = 2130903071;
    public static final int actionViewClass = 2130903072;
    public static final int activityChooserViewStyle = 2130903073;
    /**
     * The value jumps from 2130903073 on the line above to 2130903077 here, so the three numbers
     * between have no name in this table.
     */
    public static final int alertDialogButtonGroupStyle = 2130903077;
    public static final int alertDialogCenterButtons;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking = 2130903081;
    public static final int alpha = 2130903082;
    public static final int alphabeticModifiers = 2130903083;
    public static final int arrowHeadLength = 2130903084;
    public static final int arrowShaftLength = 2130903085;
    public static final int autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize = 2130903087;
    public static final int autoSizeMinTextSize = 2130903088;
    public static final int autoSizePresetSizes = 2130903089;
    public static final int autoSizeStepGranularity = 2130903090;
    public static final int autoSizeTextType = 2130903091;
    public static final int background = 2130903092;
    public static final int backgroundSplit = 2130903093;
    public static final int backgroundStacked = 2130903094;
    public static final int backgroundTint = 2130903095;
    public static final int backgroundTintMode = 2130903096;
    public static final int barLength = 2130903097;
    /**
     * Another jump, from 2130903097 for barLength to 2130903107 here, leaves nine numbers unnamed.
     * The next line skips again, to 2130903121.
     */
    public static final int borderlessButtonStyle = 2130903107;
    public static final int buttonBarButtonStyle = 2130903121;
    public static final int buttonBarNegativeButtonStyle = 2130903122;
    public static final int buttonBarNeutralButtonStyle = 2130903123;
    public static final int buttonBarPositiveButtonStyle = 2130903124;
    public static final int buttonBarStyle = 2130903125;
    public static final int buttonGravity = 2130903126;
    public static final int buttonIconDimen = 2130903127;
    public static final int buttonPanelSideLayout = 2130903128;
    /**
     * The static block gives this field 2130903129, which falls between buttonPanelSideLayout
     * (2130903128) and buttonStyleSmall (2130903130). Blank fields therefore keep the same rising
     * sequence as the initialized ones once their values are read back into place.
     */
    public static final int buttonStyle;
    public static final int buttonStyleSmall = 2130903130;
    public static final int buttonTint = 2130903131;
    public static final int buttonTintMode = 2130903132;
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle = 2130903146;
    public static final int closeIcon = 2130903165;
    public static final int closeItemLayout = 2130903172;
    public static final int collapseContentDescription = 2130903173;
    public static final int collapseIcon = 2130903174;
    public static final int color = 2130903177;
    /**
     * The two declaration forms interleave in the numbering. For example, colorAccent is
     * 2130903178 from the static block, colorBackgroundFloating is 2130903179 inline, and
     * colorButtonNormal is 2130903180 from the static block again. Switching a field from one form
     * to the other does not change its value, but it does change whether callers inline it.
     */
    public static final int colorAccent;
    public static final int colorBackgroundFloating = 2130903179;
    public static final int colorButtonNormal;
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorError = 2130903184;
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 2130903186;
    /**
     * colorSwitchThumbNormal gets 2130903188 while colorPrimaryDark above holds 2130903186, so
     * 2130903187 has no name here. commitIcon then continues at 2130903189.
     */
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon = 2130903189;
    public static final int contentDescription = 2130903193;
    public static final int contentInsetEnd = 2130903194;
    public static final int contentInsetEndWithActions = 2130903195;
    public static final int contentInsetLeft = 2130903196;
    public static final int contentInsetRight = 2130903197;
    public static final int contentInsetStart = 2130903198;
    public static final int contentInsetStartWithNavigation = 2130903199;
    public static final int controlBackground = 2130903206;
    public static final int coordinatorLayoutStyle = 2130903207;
    public static final int customNavigationLayout = 2130903213;
    public static final int defaultQueryHint = 2130903214;
    public static final int dialogCornerRadius = 2130903215;
    public static final int dialogPreferredPadding = 2130903216;
    public static final int dialogTheme;
    public static final int displayOptions = 2130903218;
    public static final int divider = 2130903219;
    public static final int dividerHorizontal = 2130903220;
    public static final int dividerPadding = 2130903221;
    public static final int dividerVertical = 2130903222;
    public static final int drawableSize = 2130903223;
    public static final int drawerArrowStyle = 2130903224;
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = 2130903226;
    public static final int editTextBackground = 2130903227;
    public static final int editTextColor = 2130903228;
    public static final int editTextStyle;
    public static final int elevation = 2130903230;
    public static final int expandActivityOverflowButtonDrawable = 2130903236;
    public static final int firstBaselineToTopHeight = 2130903256;
    public static final int font = 2130903258;
    public static final int fontFamily = 2130903259;
    public static final int fontProviderAuthority = 2130903260;
    public static final int fontProviderCerts = 2130903261;
    public static final int fontProviderFetchStrategy = 2130903262;
    public static final int fontProviderFetchTimeout = 2130903263;
    public static final int fontProviderPackage = 2130903264;
    public static final int fontProviderQuery = 2130903265;
    public static final int fontStyle = 2130903266;
    public static final int fontVariationSettings = 2130903267;
    public static final int fontWeight = 2130903268;
    public static final int gapBetweenBars = 2130903270;
    public static final int goIcon = 2130903271;
    public static final int height = 2130903273;
    public static final int hideOnContentScroll = 2130903278;
    public static final int homeAsUpIndicator = 2130903283;
    public static final int homeLayout = 2130903284;
    public static final int icon = 2130903286;
    public static final int iconTint = 2130903292;
    public static final int iconTintMode = 2130903293;
    public static final int iconifiedByDefault = 2130903294;
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle = 2130903296;
    public static final int initialActivityCount = 2130903297;
    public static final int isLightTheme = 2130903299;
    public static final int itemPadding = 2130903306;
    public static final int keylines = 2130903312;
    public static final int lastBaselineToBottomHeight = 2130903314;
    public static final int layout = 2130903315;
    /**
     * The value here is 2130903317 while layout above is 2130903315, so 2130903316 is one of the
     * unnamed numbers.
     */
    public static final int layout_anchor = 2130903317;
    public static final int layout_anchorGravity = 2130903318;
    public static final int layout_behavior = 2130903319;
    /**
     * This is the widest gap in the table: from 2130903319 for layout_behavior to 2130903363 here,
     * 43 numbers have no name.
     */
    public static final int layout_dodgeInsetEdges = 2130903363;
    public static final int layout_insetEdge = 2130903372;
    public static final int layout_keyline = 2130903373;
    public static final int lineHeight = 2130903378;
    public static final int listChoiceBackgroundIndicator = 2130903380;
    public static final int listDividerAlertDialog = 2130903381;
    public static final int listItemLayout = 2130903382;
    public static final int listLayout = 2130903383;
    public static final int listMenuViewStyle;
    public static final int listPopupWindowStyle = 2130903385;
    public static final int listPreferredItemHeight = 2130903386;
    public static final int listPreferredItemHeightLarge = 2130903387;
    public static final int listPreferredItemHeightSmall = 2130903388;
    public static final int listPreferredItemPaddingLeft = 2130903389;
    public static final int listPreferredItemPaddingRight = 2130903390;
    public static final int logo = 2130903391;
    public static final int logoDescription = 2130903392;
    public static final int maxButtonHeight = 2130903396;
    public static final int measureWithLargestChild = 2130903398;
    public static final int multiChoiceItemLayout = 2130903400;
    public static final int navigationContentDescription = 2130903401;
    public static final int navigationIcon = 2130903402;
    public static final int navigationMode = 2130903403;
    public static final int numericModifiers = 2130903405;
    public static final int overlapAnchor = 2130903406;
    public static final int paddingBottomNoButtons = 2130903407;
    public static final int paddingEnd = 2130903408;
    public static final int paddingStart = 2130903409;
    public static final int paddingTopNoTitle = 2130903410;
    public static final int panelBackground = 2130903411;
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth = 2130903413;
    public static final int popupMenuStyle = 2130903419;
    public static final int popupTheme = 2130903420;
    public static final int popupWindowStyle = 2130903421;
    public static final int preserveIconSpacing = 2130903422;
    public static final int progressBarPadding = 2130903424;
    public static final int progressBarStyle = 2130903425;
    public static final int queryBackground = 2130903426;
    public static final int queryHint = 2130903427;
    public static final int radioButtonStyle;
    public static final int ratingBarStyle;
    public static final int ratingBarStyleIndicator = 2130903430;
    public static final int ratingBarStyleSmall = 2130903431;
    public static final int searchHintIcon = 2130903437;
    public static final int searchIcon = 2130903438;
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground = 2130903441;
    public static final int selectableItemBackgroundBorderless = 2130903442;
    public static final int showAsAction = 2130903443;
    public static final int showDividers = 2130903444;
    public static final int showText = 2130903446;
    public static final int showTitle = 2130903447;
    public static final int singleChoiceItemLayout = 2130903448;
    public static final int spinBars = 2130903454;
    public static final int spinnerDropDownItemStyle = 2130903455;
    public static final int spinnerStyle;
    public static final int splitTrack = 2130903457;
    public static final int srcCompat = 2130903458;
    public static final int state_above_anchor = 2130903460;
    public static final int statusBarBackground = 2130903465;
    public static final int subMenuArrow = 2130903469;
    public static final int submitBackground = 2130903470;
    public static final int subtitle = 2130903471;
    public static final int subtitleTextAppearance = 2130903472;
    public static final int subtitleTextColor = 2130903473;
    public static final int subtitleTextStyle = 2130903474;
    public static final int suggestionRowLayout = 2130903475;
    public static final int switchMinWidth = 2130903476;
    public static final int switchPadding = 2130903477;
    public static final int switchStyle = 2130903478;
    public static final int switchTextAppearance = 2130903479;
    /**
     * After switchTextAppearance at 2130903479, the next named value is 2130903506, so 26 numbers
     * between them are unnamed.
     */
    public static final int textAllCaps = 2130903506;
    public static final int textAppearanceLargePopupMenu = 2130903517;
    public static final int textAppearanceListItem = 2130903518;
    public static final int textAppearanceListItemSecondary = 2130903519;
    public static final int textAppearanceListItemSmall = 2130903520;
    public static final int textAppearancePopupMenuHeader = 2130903522;
    public static final int textAppearanceSearchResultSubtitle = 2130903523;
    public static final int textAppearanceSearchResultTitle = 2130903524;
    public static final int textAppearanceSmallPopupMenu = 2130903525;
    public static final int textColorAlertDialogListItem = 2130903528;
    /**
     * The static block gives this field 2130903529, one above textColorAlertDialogListItem. theme
     * on the next line then jumps to 2130903533.
     */
    public static final int textColorSearchUrl;
    public static final int theme = 2130903533;
    public static final int thickness = 2130903534;
    public static final int thumbTextPadding = 2130903535;
    public static final int thumbTint = 2130903536;
    public static final int thumbTintMode = 2130903537;
    public static final int tickMark = 2130903538;
    public static final int tickMarkTint = 2130903539;
    public static final int tickMarkTintMode = 2130903540;
    public static final int tint = 2130903541;
    public static final int tintMode = 2130903542;
    public static final int title = 2130903543;
    public static final int titleMargin = 2130903545;
    public static final int titleMarginBottom = 2130903546;
    public static final int titleMarginEnd = 2130903547;
    public static final int titleMarginStart = 2130903548;
    public static final int titleMarginTop = 2130903549;
    public static final int titleMargins = 2130903550;
    public static final int titleTextAppearance = 2130903551;
    public static final int titleTextColor = 2130903552;
    public static final int titleTextStyle = 2130903553;
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int tooltipForegroundColor = 2130903557;
    public static final int tooltipFrameBackground = 2130903558;
    public static final int tooltipText = 2130903559;
    public static final int track = 2130903560;
    public static final int trackTint = 2130903561;
    public static final int trackTintMode = 2130903562;
    public static final int ttcIndex = 2130903563;
    public static final int viewInflaterClass = 2130903565;
    public static final int voiceIcon = 2130903566;
    public static final int windowActionBar = 2130903567;
    public static final int windowActionBarOverlay = 2130903568;
    public static final int windowActionModeOverlay = 2130903569;
    public static final int windowFixedHeightMajor = 2130903570;
    public static final int windowFixedHeightMinor = 2130903571;
    public static final int windowFixedWidthMajor = 2130903572;
    public static final int windowFixedWidthMinor = 2130903573;
    public static final int windowMinWidthMajor = 2130903574;
    public static final int windowMinWidthMinor = 2130903575;
    /**
     * This is the largest value in the table. 2130903576 − 2130903040 = 536, so the table covers
     * 537 numbers and names 272 of them. The headroom to Integer.MAX_VALUE is 2147483647 −
     * 2130903576 = 16580071, so int arithmetic that adds more than that to this value wraps to a
     * negative number.
     */
    public static final int windowNoTitle = 2130903576;

    static {
        // The static block runs once, when the class is first initialized, for example on the
        // first read of a blank field from outside. It assigns every blank final declared above.
        // None of these assignments reads another field, so their order here has no effect on the
        // results.
        actionBarPopupTheme = 2130903042;
        actionBarSize = 2130903043;
        actionBarStyle = 2130903045;
        actionBarTabStyle = 2130903047;
        actionBarTabTextStyle = 2130903048;
        actionBarTheme = 2130903049;
        actionBarWidgetTheme = 2130903050;
        actionDropDownStyle = 2130903052;
        actionModePopupWindowStyle = 2130903063;
        actionModeStyle = 2130903067;
        actionOverflowButtonStyle = 2130903069;
        actionOverflowMenuStyle = 2130903070;
        alertDialogCenterButtons = 2130903078;
        alertDialogStyle = 2130903079;
        alertDialogTheme = 2130903080;
        autoCompleteTextViewStyle = 2130903086;
        buttonStyle = 2130903129;
        checkboxStyle = 2130903141;
        colorAccent = 2130903178;
        colorButtonNormal = 2130903180;
        colorControlActivated = 2130903181;
        colorControlHighlight = 2130903182;
        colorControlNormal = 2130903183;
        colorPrimary = 2130903185;
        colorSwitchThumbNormal = 2130903188;
        dialogTheme = 2130903217;
        dropDownListViewStyle = 2130903225;
        editTextStyle = 2130903229;
        imageButtonStyle = 2130903295;
        listMenuViewStyle = 2130903384;
        panelMenuListTheme = 2130903412;
        radioButtonStyle = 2130903428;
        ratingBarStyle = 2130903429;
        searchViewStyle = 2130903439;
        seekBarStyle = 2130903440;
        spinnerStyle = 2130903456;
        textColorSearchUrl = 2130903529;
        toolbarNavigationButtonStyle = 2130903555;
        // toolbarStyle gets 2130903556, which sits between toolbarNavigationButtonStyle
        // (2130903555) and the inline tooltipForegroundColor (2130903557).
        toolbarStyle = 2130903556;
    }
}
