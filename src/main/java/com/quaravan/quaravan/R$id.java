package com.quaravan.quaravan;

/**
 * Maps view ID names to int constants for lookups such as findViewById. Each field is a static
 * final int with a constant initializer, so javac copies the value into every class that reads it.
 * A changed value takes effect only where referencing classes are recompiled.
 */
public final class R$id {
  /**
   * The private constructor blocks instantiation, since the class holds only static constants.
   */
  private R$id() {
  }

  /**
   * Worked example: 2131230798 is 0x7F08004E. The top byte 0x7F is the package, 0x08 is the type
   * byte shared by every field in this class, and the low 16 bits 0x004E = 78 are the entry index.
   */
  public static final int aiWritingIndicator = 2131230798;

  public static final int barrier = 2131230817;

  public static final int btnBack = 2131230830;

  public static final int cameraView = 2131230842;

  /**
   * Values are not contiguous: cancel_btn is 2131230843 and civAgreement is 2131230859. Never
   * derive one ID from another by adding an offset.
   */
  public static final int cancel_btn = 2131230843;

  public static final int civAgreement = 2131230859;

  public static final int civAlbum = 2131230860;

  public static final int civAlbumBg = 2131230861;

  public static final int civBackground = 2131230862;

  public static final int civBold = 2131230863;

  public static final int civCamera = 2131230864;

  public static final int civCameraBg = 2131230865;

  public static final int civCheck = 2131230866;

  public static final int civCode = 2131230867;

  public static final int civCodeBg = 2131230868;

  public static final int civConfirmPwdVisibility = 2131230869;

  public static final int civIndent = 2131230870;

  public static final int civInlineCode = 2131230871;

  public static final int civInlineCodeBg = 2131230872;

  public static final int civItalic = 2131230873;

  public static final int civList = 2131230874;

  public static final int civOrderList = 2131230875;

  public static final int civOutdent = 2131230876;

  public static final int civPwdVisibility = 2131230877;

  public static final int civStrike = 2131230878;

  public static final int civTabCode = 2131230879;

  public static final int civTabImage = 2131230880;

  public static final int civTabLink = 2131230881;

  public static final int civTabText = 2131230882;

  /**
   * Snake_case and camelCase names sit side by side. Each name is its own constant and must be
   * referenced exactly as spelled.
   */
  public static final int code_text = 2131230889;

  public static final int content = 2131230895;

  public static final int copy = 2131230900;

  public static final int ctvAlbum = 2131230904;

  public static final int ctvCamera = 2131230905;

  public static final int ctvCode = 2131230906;

  public static final int ctvH1 = 2131230907;

  public static final int ctvH3 = 2131230908;

  public static final int ctvH6 = 2131230909;

  public static final int ctvInlineCode = 2131230910;

  public static final int ctvLarge = 2131230911;

  public static final int ctvMiddle = 2131230912;

  public static final int ctvP = 2131230913;

  public static final int ctvSmall = 2131230914;

  public static final int cut = 2131230918;

  public static final int divider = 2131230941;

  public static final int divider1 = 2131230942;

  public static final int divider2 = 2131230943;

  public static final int division = 2131230944;

  public static final int editIndicator = 2131230963;

  public static final int etAi = 2131230971;

  public static final int etCode = 2131230972;

  public static final int etConfirmPwd = 2131230973;

  public static final int etContactInformation = 2131230974;

  public static final int etContent = 2131230975;

  public static final int etEmail = 2131230976;

  public static final int etFolderName = 2131230977;

  public static final int etParams = 2131230978;

  public static final int etPhone = 2131230979;

  public static final int etPwd = 2131230980;

  public static final int etSearch = 2131230981;

  public static final int flow = 2131231002;

  public static final int generateIndicator = 2131231013;

  public static final int groupNotVip = 2131231022;

  public static final int groupVip = 2131231023;

  public static final int guideLayout = 2131231027;

  public static final int horizontal = 2131231036;

  public static final int hsvText = 2131231038;

  public static final int imageLayout1 = 2131231045;

  public static final int imageLayout2 = 2131231046;

  public static final int imageLayout3 = 2131231047;

  public static final int imageView = 2131231048;

  public static final int imageView1 = 2131231049;

  public static final int imageView2 = 2131231050;

  public static final int imageView3 = 2131231051;

  public static final int item_btn = 2131231060;

  /**
   * ivAbility1 to ivAbility7 happen to run 2131231062 to 2131231068. Code that walks them should
   * list the constants explicitly rather than compute base + i.
   */
  public static final int ivAbility1 = 2131231062;

  public static final int ivAbility2 = 2131231063;

  public static final int ivAbility3 = 2131231064;

  public static final int ivAbility4 = 2131231065;

  public static final int ivAbility5 = 2131231066;

  public static final int ivAbility6 = 2131231067;

  public static final int ivAbility7 = 2131231068;

  public static final int ivAccount = 2131231069;

  public static final int ivAccountInto = 2131231070;

  public static final int ivAgreement = 2131231071;

  public static final int ivAi = 2131231072;

  public static final int ivAiIcon = 2131231073;

  public static final int ivArrow = 2131231074;

  public static final int ivBack = 2131231075;

  public static final int ivCapture = 2131231076;

  public static final int ivChecked = 2131231077;

  public static final int ivClose = 2131231078;

  public static final int ivContactUs = 2131231079;

  public static final int ivCountryCodeIcon = 2131231080;

  public static final int ivDelete = 2131231081;

  public static final int ivDeleteImage1 = 2131231082;

  public static final int ivDeleteImage2 = 2131231083;

  public static final int ivDeleteImage3 = 2131231084;

  public static final int ivEdit = 2131231085;

  public static final int ivEmailInto = 2131231087;

  public static final int ivEmpty = 2131231088;

  public static final int ivFolder = 2131231089;

  public static final int ivGrade = 2131231090;

  public static final int ivGuideLine = 2131231091;

  public static final int ivHideSoftInput = 2131231092;

  public static final int ivHideToolbar = 2131231093;

  public static final int ivIcon = 2131231094;

  public static final int ivId = 2131231095;

  public static final int ivIdCopy = 2131231096;

  public static final int ivInto = 2131231098;

  public static final int ivLastFrame = 2131231099;

  public static final int ivLogo = 2131231100;

  public static final int ivMore = 2131231101;

  public static final int ivMove = 2131231102;

  public static final int ivNewFile = 2131231103;

  public static final int ivNewFolder = 2131231104;

  public static final int ivPause = 2131231105;

  public static final int ivPhoneInto = 2131231106;

  public static final int ivPlayIcon1 = 2131231109;

  public static final int ivPlayIcon2 = 2131231110;

  public static final int ivPlayIcon3 = 2131231111;

  public static final int ivPrivacy = 2131231112;

  public static final int ivPro = 2131231113;

  public static final int ivPwdInto = 2131231114;

  public static final int ivRecycle = 2131231115;

  public static final int ivRecycleFolder = 2131231116;

  public static final int ivRecycleInto = 2131231117;

  public static final int ivRedo = 2131231118;

  public static final int ivRestore = 2131231119;

  public static final int ivResult = 2131231120;

  public static final int ivSearch = 2131231121;

  public static final int ivSend = 2131231122;

  public static final int ivSetting = 2131231123;

  public static final int ivSubscribe = 2131231124;

  public static final int ivSubscribeBg = 2131231125;

  public static final int ivSubscribeTitleIcon = 2131231126;

  public static final int ivSuccessIcon = 2131231127;

  public static final int ivSwitchCamera = 2131231128;

  public static final int ivTextSize = 2131231129;

  public static final int ivTextSizeInto = 2131231130;

  public static final int ivTutorial = 2131231131;

  public static final int ivTutorialClose = 2131231132;

  public static final int ivUnclassifiedFolder = 2131231133;

  public static final int ivUnclassifiedInto = 2131231134;

  public static final int ivUndo = 2131231135;

  public static final int ivWritingContentPreview = 2131231136;

  public static final int layoutAccount = 2131231147;

  public static final int layoutAgreement = 2131231148;

  public static final int layoutAiInput = 2131231149;

  public static final int layoutElleTo = 2131231150;

  public static final int layoutAlbum = 2131231151;

  public static final int layoutCamera = 2131231152;

  public static final int layoutCheck = 2131231153;

  public static final int layoutClear = 2131231154;

  public static final int layoutCode = 2131231155;

  public static final int layoutConfirmPwd = 2131231156;

  public static final int layoutContactUs = 2131231157;

  public static final int layoutContent = 2131231158;

  public static final int layoutControl = 2131231159;

  public static final int layoutCopy = 2131231160;

  public static final int layoutCountryCode = 2131231161;

  public static final int layoutDelete = 2131231162;

  public static final int layoutEmail = 2131231163;

  public static final int layoutEmailChangePwd = 2131231164;

  public static final int layoutEmailLogin = 2131231165;

  public static final int layoutEmailResetPwd = 2131231166;

  public static final int layoutExample = 2131231167;

  public static final int layoutFavourableComment = 2131231168;

  public static final int layoutGuideHint = 2131231169;

  public static final int layoutId = 2131231170;

  public static final int layoutImage = 2131231171;

  public static final int layoutInlineCode = 2131231172;

  public static final int layoutLoading = 2131231173;

  public static final int layoutMenu = 2131231174;

  public static final int layoutMove = 2131231175;

  public static final int layoutPhone = 2131231176;

  public static final int layoutPhoneChangePwd = 2131231177;

  public static final int layoutPhoneLogin = 2131231178;

  public static final int layoutPhoneResetPwd = 2131231179;

  public static final int layoutPrivacy = 2131231180;

  public static final int layoutPwd = 2131231181;

  public static final int layoutRecycle = 2131231182;

  public static final int layoutReset = 2131231183;

  public static final int layoutRestore = 2131231184;

  public static final int layoutResult = 2131231185;

  public static final int layoutRoot = 2131231186;

  public static final int layoutSearch = 2131231187;

  public static final int layoutSelected = 2131231188;

  public static final int layoutShare = 2131231189;

  public static final int layoutSubscribe = 2131231190;

  public static final int layoutTab = 2131231191;

  public static final int layoutTextSize = 2131231192;

  public static final int layoutTextureView = 2131231193;

  public static final int layoutToolbar = 2131231194;

  public static final int layoutToolbarCode = 2131231195;

  public static final int layoutToolbarExpand = 2131231196;

  public static final int layoutToolbarImage = 2131231197;

  public static final int layoutToolbarText = 2131231198;

  public static final int layoutTutorial = 2131231199;

  public static final int layoutUnclassified = 2131231200;

  public static final int layoutUserInfo = 2131231201;

  public static final int layoutVideo = 2131231202;

  public static final int layoutVipInfo = 2131231203;

  public static final int layoutWriting = 2131231204;

  public static final int letter_index_view = 2131231208;

  public static final int line = 2131231209;

  public static final int loading = 2131231217;

  public static final int name_text = 2131231282;

  public static final int noteMenuView = 2131231300;

  public static final int noteViewContainer = 2131231301;

  public static final int pagView = 2131231313;

  public static final int paste = 2131231320;

  public static final int pinyin_text = 2131231330;

  public static final int progress_bar = 2131231338;

  /**
   * recyclerView (2131231361) and recycler_view (2131231362) are different IDs. A lookup with one
   * does not find a view tagged with the other.
   */
  public static final int recyclerView = 2131231361;

  public static final int recycler_view = 2131231362;

  public static final int refreshLayout = 2131231363;

  public static final int rvMenu = 2131231376;

  public static final int rvSelectedMenu = 2131231377;

  public static final int rvSubscribe = 2131231378;

  public static final int scrollView = 2131231387;

  public static final int search_bar = 2131231390;

  public static final int search_ed = 2131231394;

  public static final int search_rv = 2131231399;

  public static final int select = 2131231415;

  public static final int selectAll = 2131231416;

  public static final int shadowLayout = 2131231421;

  /**
   * star1_img to star5_img are five separate constants. Treat any ordering among them as
   * positional by name only, not by arithmetic on the values.
   */
  public static final int star1_img = 2131231455;

  public static final int star2_img = 2131231456;

  public static final int star3_img = 2131231457;

  public static final int star4_img = 2131231458;

  public static final int star5_img = 2131231459;

  public static final int starLayout = 2131231460;

  public static final int svWriting = 2131231477;

  public static final int swipeMenuLayout = 2131231478;

  public static final int textCursorLayout = 2131231497;

  public static final int textureView = 2131231513;

  public static final int titleBar = 2131231517;

  public static final int tutorialUnreadView = 2131231537;

  public static final int tvAbilityContent1 = 2131231538;

  public static final int tvAbilityContent2 = 2131231539;

  public static final int tvAbilityContent3 = 2131231540;

  public static final int tvAbilityContent4 = 2131231541;

  public static final int tvAbilityContent5 = 2131231542;

  public static final int tvAbilityContent6 = 2131231543;

  public static final int tvAbilityContent7 = 2131231544;

  public static final int tvAbilityTitle1 = 2131231545;

  public static final int tvAbilityTitle2 = 2131231546;

  public static final int tvAbilityTitle3 = 2131231547;

  public static final int tvAbilityTitle4 = 2131231548;

  public static final int tvAbilityTitle5 = 2131231549;

  public static final int tvAbilityTitle6 = 2131231550;

  public static final int tvAbilityTitle7 = 2131231551;

  public static final int tvAccount = 2131231552;

  public static final int tvAgree = 2131231553;

  public static final int tvAgreement = 2131231554;

  public static final int tvAiWriting = 2131231555;

  public static final int tvBack = 2131231556;

  public static final int tvBind = 2131231557;

  public static final int tvCancel = 2131231559;

  /**
   * tvCode1 to tvCode4 are independent IDs. Index them through an explicit array rather than from
   * tvCode1's value.
   */
  public static final int tvCode1 = 2131231561;

  public static final int tvCode2 = 2131231562;

  public static final int tvCode3 = 2131231563;

  public static final int tvCode4 = 2131231564;

  public static final int tvCodeLogin = 2131231565;

  public static final int tvConfirm = 2131231566;

  public static final int tvContactInformationTitle = 2131231567;

  public static final int tvContent = 2131231568;

  public static final int tvContentCount = 2131231569;

  public static final int tvContentTitle = 2131231570;

  public static final int tvCopyEmail = 2131231571;

  public static final int tvCotnent = 2131231572;

  public static final int tvCountdown = 2131231573;

  public static final int tvCountryCode = 2131231574;

  public static final int tvDate = 2131231575;

  public static final int tvDeleteAccount = 2131231576;

  public static final int tvDetails = 2131231577;

  public static final int tvDiscount = 2131231578;

  public static final int tvDownload = 2131231579;

  public static final int tvEdit = 2131231580;

  public static final int tvEmail = 2131231581;

  public static final int tvEmailChangePwd = 2131231582;

  public static final int tvEmpty = 2131231583;

  public static final int tvFeedback = 2131231584;

  public static final int tvForgetPwd = 2131231585;

  public static final int tvGenerate = 2131231586;

  public static final int tvGuideHint = 2131231587;

  public static final int tvId = 2131231588;

  public static final int tvImageCount = 2131231589;

  public static final int tvImageTitle = 2131231590;

  public static final int tvInputCount = 2131231591;

  public static final int tvLeft = 2131231592;

  public static final int tvLogin = 2131231593;

  public static final int tvLogout = 2131231594;

  public static final int tvMsg = 2131231595;

  public static final int tvName = 2131231596;

  public static final int tvNoteCount = 2131231597;

  public static final int tvOk = 2131231598;

  public static final int tvOriginalPrice = 2131231599;

  public static final int tvParams = 2131231600;

  public static final int tvParamsName = 2131231601;

  public static final int tvPhone = 2131231602;

  public static final int tvPhoneChangePwd = 2131231603;

  public static final int tvPrice = 2131231604;

  public static final int tvPrivacy = 2131231605;

  public static final int tvPwd = 2131231606;

  public static final int tvPwdLogin = 2131231607;

  public static final int tvPwdTip = 2131231608;

  public static final int tvRecapture = 2131231609;

  public static final int tvRecycleName = 2131231610;

  public static final int tvRecycleNoteCount = 2131231611;

  public static final int tvRecycleTip = 2131231612;

  public static final int tvRegister = 2131231613;

  public static final int tvReject = 2131231614;

  public static final int tvReset = 2131231615;

  public static final int tvResult = 2131231616;

  public static final int tvResultTitle = 2131231617;

  public static final int tvRight = 2131231618;

  public static final int tvSearchResultCount = 2131231619;

  public static final int tvSendAgain = 2131231620;

  public static final int tvSendCode = 2131231621;

  public static final int tvSkip = 2131231622;

  public static final int tvSubmit = 2131231623;

  public static final int tvSubscribe = 2131231624;

  public static final int tvSubscribeExpiryTime = 2131231625;

  public static final int tvSubscribeTip = 2131231626;

  public static final int tvSubscribeTitle = 2131231627;

  public static final int tvSubtitle = 2131231628;

  public static final int tvSuccess = 2131231629;

  public static final int tvSure = 2131231630;

  public static final int tvTextSize = 2131231631;

  public static final int tvTime = 2131231632;

  public static final int tvTip = 2131231633;

  public static final int tvTitle = 2131231634;

  public static final int tvUnclassifiedName = 2131231635;

  public static final int tvUnclassifiedNoteCount = 2131231636;

  public static final int tvUnsubscribeContent = 2131231637;

  public static final int tvUnsubscribeTitle = 2131231638;

  public static final int tvUpdate = 2131231639;

  public static final int tvUpgradeTip = 2131231640;

  public static final int tvUserInfo = 2131231641;

  public static final int tvVersion = 2131231642;

  public static final int tvWriting = 2131231643;

  public static final int vertical = 2131231666;

  public static final int video_layout = 2131231669;

  /**
   * The last entry is 2131231680 = 0x7F0803C0, entry index 960. All values here stay positive and
   * well under Integer.MAX_VALUE. They can serve directly as switch case labels because they are
   * compile-time constants.
   */
  public static final int webContainer = 2131231680;
}
