/*
 * Assigns each binding name a fixed int id, from _all at 0 to withConfirmOperation at 201, with no
 * gaps: every value is one more than the one before. The names are ordered by character code, so
 * uppercase letters sort before lowercase ones. That is why expandThink comes before expanded, and
 * viewModel before viewmodel. Each constant is a public static final int with a literal value, so
 * the compiler copies it into any class that reads it. Changing a value here only reaches callers
 * that are recompiled.
 */
package com.alvevex.common;

/**
 * Holds nothing but int constants, so it has no state to set up and nothing in it changes at run
 * time.
 */
public class BR {
  /**
   * Id 0 is the only id that DataBinderMapperImpl in this package turns back into a name, through
   * its InnerBrLookup table. Its convertBrIdToString gets null from the SparseArray for ids 1
   * through 201.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int ads = 2;

  public static final int aggregationCollect = 3;

  public static final int attendance = 4;

  public static final int audition = 5;

  public static final int avatar = 6;

  public static final int bean = 7;

  public static final int bgColor = 8;

  public static final int category = 9;

  public static final int cert = 10;

  public static final int changeListener = 11;

  /**
   * currentDays (29) and days (31) are separate ids, so a value stored under one is not found
   * under the other. A layout and the code that feeds it must use the same constant.
   */
  public static final int chapter = 12;

  public static final int chapterWrapper = 13;

  public static final int checked = 14;

  public static final int checking = 15;

  public static final int choice = 16;

  public static final int click = 17;

  public static final int clockMainResultBean = 18;

  public static final int clockTaskBean = 19;

  public static final int closeArticle = 20;

  public static final int collapsed = 21;

  public static final int confirm = 22;

  public static final int confirmAddressSubjects = 23;

  public static final int content = 24;

  public static final int coupon = 25;

  public static final int course = 26;

  public static final int courseDetail = 27;

  public static final int courseSection = 28;

  public static final int currentDays = 29;

  public static final int currentSubject = 30;

  public static final int days = 31;

  public static final int def = 32;

  public static final int deliveryInfo = 33;

  /**
   * denominator is 34 and numerator is 118. The pair sits far apart because each position follows
   * the sorted name, not any link between the names.
   */
  public static final int denominator = 34;

  public static final int desc = 35;

  public static final int descStr = 36;

  public static final int detail = 37;

  public static final int direction = 38;

  public static final int discountInfo = 39;

  public static final int dismiss = 40;

  public static final int displayNumber = 41;

  public static final int enableBold = 42;

  public static final int engInfo = 43;

  /**
   * expand, expandThink, expanded and expands take 44 through 47. expandThink sorts second because
   * 'T' (84) has a lower code than 'e' (101), and each spelling is its own id.
   */
  public static final int expand = 44;

  public static final int expandThink = 45;

  public static final int expanded = 46;

  public static final int expands = 47;

  public static final int flashSale = 48;

  public static final int floor = 49;

  public static final int floorBean = 50;

  public static final int floorInfo = 51;

  /**
   * globalMode (52) and mode (111) are unrelated ids despite the shared suffix. The same holds for
   * position (131) and selectedPosition (147).
   */
  public static final int globalMode = 52;

  public static final int group = 53;

  public static final int hasChildLevel = 54;

  public static final int hasCumulativeRewards = 55;

  public static final int hasData = 56;

  public static final int hasDeadLineDate = 57;

  public static final int hasLine = 58;

  public static final int hasSelect = 59;

  public static final int hideRuleLine = 60;

  public static final int highlight = 61;

  public static final int hint = 62;

  public static final int icon = 63;

  public static final int imgUrl = 64;

  public static final int index = 65;

  public static final int info = 66;

  public static final int intro = 67;

  public static final int isAb = 68;

  public static final int isAudition = 69;

  public static final int isBook = 70;

  public static final int isBookToday = 71;

  public static final int isBottom = 72;

  public static final int isDark = 73;

  public static final int isEmpty = 74;

  public static final int isFirst = 75;

  public static final int isFirstInOutline = 76;

  public static final int isFirstInSection = 77;

  public static final int isFirstSelected = 78;

  public static final int isFromBookList = 79;

  public static final int isGreat = 80;

  public static final int isLast = 81;

  public static final int isLastInOutline = 82;

  public static final int isLastWord = 83;

  public static final int isLock = 84;

  public static final int isLogin = 85;

  public static final int isNull = 86;

  public static final int isOnlyStudy = 87;

  public static final int isParentLast = 88;

  public static final int isPop = 89;

  public static final int isRemind = 90;

  /**
   * isSelect (91), isSelected (92), select (143) and selected (146) are four distinct ids. Binding
   * under a near-miss spelling targets a different slot.
   */
  public static final int isSelect = 91;

  public static final int isSelected = 92;

  public static final int isSelf = 93;

  public static final int isShowError = 94;

  public static final int isShowPhrase = 95;

  public static final int isShowRevoke = 96;

  public static final int isTailEnd = 97;

  public static final int isTask = 98;

  public static final int isTop = 99;

  public static final int isWeekView = 100;

  public static final int item = 101;

  public static final int itemSelect = 102;

  public static final int leaf = 103;

  public static final int learned = 104;

  public static final int light = 105;

  public static final int liveStatus = 106;

  public static final int livingBean = 107;

  public static final int locked = 108;

  public static final int maskPhraseClick = 109;

  public static final int maskWordClick = 110;

  public static final int mode = 111;

  public static final int msg = 112;

  public static final int name = 113;

  public static final int nav = 114;

  public static final int nickname = 115;

  public static final int noMaskClick = 116;

  public static final int notFinishMsg = 117;

  public static final int numerator = 118;

  public static final int onChecking = 119;

  public static final int onGoing = 120;

  public static final int order = 121;

  public static final int orderIndex = 122;

  public static final int paper = 123;

  public static final int parentViewModel = 124;

  public static final int percent = 125;

  public static final int phoneticsViewModel = 126;

  public static final int pieceGroup = 127;

  public static final int pieceGroupItem = 128;

  public static final int placementTest = 129;

  public static final int playing = 130;

  public static final int position = 131;

  public static final int proxyListener = 132;

  public static final int punch = 133;

  public static final int punchName = 134;

  public static final int quizResult = 135;

  public static final int rank = 136;

  public static final int rankInfo = 137;

  public static final int reportInfo = 138;

  public static final int resource = 139;

  public static final int reward = 140;

  public static final int rewardDes = 141;

  public static final int section = 142;

  public static final int select = 143;

  public static final int selectItem = 144;

  public static final int selectUnit = 145;

  /**
   * In the run select, selectItem, selectUnit, selected, selectedPosition, the capitalised names
   * come first because 'I' and 'U' sort before 'e'. So selected gets 146 rather than 144.
   */
  public static final int selected = 146;

  public static final int selectedPosition = 147;

  public static final int share = 148;

  public static final int shareData = 149;

  public static final int shareItem = 150;

  public static final int showAggregationCollectIcon = 151;

  public static final int showBookRecite = 152;

  public static final int showCover = 153;

  public static final int showErrorText = 154;

  public static final int showImage = 155;

  public static final int showLine = 156;

  public static final int showPlay = 157;

  public static final int showPop = 158;

  public static final int showRightBtn = 159;

  public static final int showSmallLogo = 160;

  public static final int showTag = 161;

  public static final int showText = 162;

  public static final int showTop = 163;

  public static final int showYcylRecite = 164;

  public static final int singleRewardBean = 165;

  public static final int small = 166;

  public static final int sort = 167;

  public static final int sourceType = 168;

  public static final int stat = 169;

  public static final int stroke = 170;

  public static final int studyInfo = 171;

  public static final int subjectNavigation = 172;

  public static final int subtitle = 173;

  public static final int summary = 174;

  public static final int targetSchool = 175;

  public static final int task = 176;

  public static final int taskBatchViewModel = 177;

  public static final int taskData = 178;

  public static final int taskModeStatus = 179;

  public static final int teacher = 180;

  public static final int teacherInfo = 181;

  public static final int text = 182;

  public static final int textColor = 183;

  public static final int textSize = 184;

  public static final int think = 185;

  public static final int timer = 186;

  public static final int title = 187;

  /**
   * titleColor (188) sorts before titleStr (189) because 'C' comes before 'S', and both follow
   * title (187).
   */
  public static final int titleColor = 188;

  public static final int titleStr = 189;

  public static final int totalDay = 190;

  public static final int treeItem = 191;

  public static final int type = 192;

  public static final int unit = 193;

  public static final int value = 194;

  public static final int videoId = 195;

  public static final int videoUrl = 196;

  /**
   * viewModal, viewModel, viewmodel and vm get 197 through 200. Names that differ only in case
   * count as different ids, so viewModel (198) and viewmodel (199) cannot stand in for each other.
   */
  public static final int viewModal = 197;

  public static final int viewModel = 198;

  public static final int viewmodel = 199;

  public static final int vm = 200;

  /**
   * withConfirmOperation is the highest id, 201, and the table holds 202 ids counting _all.
   * Keeping both the sorted order and the no-gap rule means a name inserted mid-table forces every
   * later constant to be renumbered.
   */
  public static final int withConfirmOperation = 201;
}
