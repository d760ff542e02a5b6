package com.alvevex.ytvip;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Generated-style data binding mapper: the lookup class maps the numeric ids that binding
 * expressions use back to the variable names declared in layouts, so ids and names must stay in
 * step with the BR constants they mirror.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * View types are counted from 1 rather than 0, so 0 never denotes a valid layout and can serve
   * as a "not found" result.
   */
  private static final int FIRST_VIEW_TYPE = 1;

  // Maps numeric binding ids to their binding variable names.
  private static class InnerBrLookup {
    /**
     * Initial capacity 202 equals the number of entries put below (ids 0 through 201), so filling
     * the table needs no growth; adding an id past 201 only costs a resize, not correctness.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(202);

    static {
      // Entries are not inserted in id order (1 before 0); SparseArray keeps its keys sorted on
      // every put, so lookup by id does not depend on the order of these lines.
      sKeys.put(1, "action");
      // Id 0 is reserved for "_all", the catch-all name, and every named variable starts at 1, so
      // a real variable must never be given id 0.
      sKeys.put(0, "_all");
      // From here ids rise by one per entry in alphabetical order of the names, which keeps the
      // table dense with no gaps; inserting a new name in the middle shifts every later id, so any
      // code holding a numeric id must be regenerated with it.
      sKeys.put(2, "ads");
      sKeys.put(3, "aggregationCollect");
      sKeys.put(4, "attendance");
      sKeys.put(5, "audition");
      sKeys.put(6, "avatar");
      sKeys.put(7, "bean");
      sKeys.put(8, "bgColor");
      sKeys.put(9, "category");
      sKeys.put(10, "cert");
      sKeys.put(11, "changeListener");
      sKeys.put(12, "chapter");
      sKeys.put(13, "chapterWrapper");
      sKeys.put(14, "checked");
      sKeys.put(15, "checking");
      sKeys.put(16, "choice");
      sKeys.put(17, "click");
      sKeys.put(18, "clockMainResultBean");
      sKeys.put(19, "clockTaskBean");
      sKeys.put(20, "closeArticle");
      sKeys.put(21, "collapsed");
      sKeys.put(22, "confirm");
      sKeys.put(23, "confirmAddressSubjects");
      sKeys.put(24, "content");
      sKeys.put(25, "coupon");
      sKeys.put(26, "course");
      sKeys.put(27, "courseDetail");
      sKeys.put(28, "courseSection");
      sKeys.put(29, "currentDays");
      sKeys.put(30, "currentSubject");
      sKeys.put(31, "days");
      sKeys.put(32, "def");
      sKeys.put(33, "deliveryInfo");
      sKeys.put(34, "denominator");
      sKeys.put(35, "desc");
      sKeys.put(36, "descStr");
      sKeys.put(37, "detail");
      sKeys.put(38, "direction");
      sKeys.put(39, "discountInfo");
      sKeys.put(40, "dismiss");
      sKeys.put(41, "displayNumber");
      sKeys.put(42, "enableBold");
      sKeys.put(43, "engInfo");
      sKeys.put(44, "expand");
      sKeys.put(45, "expandThink");
      sKeys.put(46, "expanded");
      sKeys.put(47, "expands");
      sKeys.put(48, "flashSale");
      sKeys.put(49, "floor");
      sKeys.put(50, "floorBean");
      sKeys.put(51, "floorInfo");
      sKeys.put(52, "globalMode");
      sKeys.put(53, "group");
      sKeys.put(54, "hasChildLevel");
      sKeys.put(55, "hasCumulativeRewards");
      sKeys.put(56, "hasData");
      sKeys.put(57, "hasDeadLineDate");
      sKeys.put(58, "hasLine");
      sKeys.put(59, "hasSelect");
      sKeys.put(60, "hideRuleLine");
      sKeys.put(61, "highlight");
      sKeys.put(62, "hint");
      sKeys.put(63, "icon");
      sKeys.put(64, "imgUrl");
      sKeys.put(65, "index");
      sKeys.put(66, "info");
      sKeys.put(67, "intro");
      sKeys.put(68, "isAb");
      sKeys.put(69, "isAudition");
      sKeys.put(70, "isBook");
      sKeys.put(71, "isBookToday");
      sKeys.put(72, "isBottom");
      sKeys.put(73, "isDark");
      sKeys.put(74, "isEmpty");
      sKeys.put(75, "isFirst");
      sKeys.put(76, "isFirstInOutline");
      sKeys.put(77, "isFirstInSection");
      sKeys.put(78, "isFirstSelected");
      sKeys.put(79, "isFromBookList");
      sKeys.put(80, "isGreat");
      sKeys.put(81, "isLast");
      sKeys.put(82, "isLastInOutline");
      sKeys.put(83, "isLastWord");
      sKeys.put(84, "isLock");
      sKeys.put(85, "isLogin");
      sKeys.put(86, "isNull");
      sKeys.put(87, "isOnlyStudy");
      sKeys.put(88, "isParentLast");
      sKeys.put(89, "isPop");
      sKeys.put(90, "isRemind");
      sKeys.put(91, "isSelect");
      sKeys.put(92, "isSelected");
      sKeys.put(93, "isSelf");
      sKeys.put(94, "isShowError");
      sKeys.put(95, "isShowPhrase");
      sKeys.put(96, "isShowRevoke");
      sKeys.put(97, "isTailEnd");
      sKeys.put(98, "isTask");
      sKeys.put(99, "isTop");
      sKeys.put(100, "isWeekView");
      sKeys.put(101, "item");
      sKeys.put(102, "itemSelect");
      sKeys.put(103, "leaf");
      sKeys.put(104, "learned");
      sKeys.put(105, "light");
      sKeys.put(106, "liveStatus");
      sKeys.put(107, "livingBean");
      sKeys.put(108, "locked");
      sKeys.put(109, "maskPhraseClick");
      sKeys.put(110, "maskWordClick");
      sKeys.put(111, "mode");
      sKeys.put(112, "msg");
      sKeys.put(113, "name");
      sKeys.put(114, "nav");
      sKeys.put(115, "nickname");
      sKeys.put(116, "noMaskClick");
      sKeys.put(117, "notFinishMsg");
      sKeys.put(118, "numerator");
      sKeys.put(119, "onChecking");
      sKeys.put(120, "onGoing");
      sKeys.put(121, "order");
      sKeys.put(122, "orderIndex");
      sKeys.put(123, "paper");
      sKeys.put(124, "parentViewModel");
      sKeys.put(125, "percent");
      sKeys.put(126, "phoneticsViewModel");
      sKeys.put(127, "pieceGroup");
      sKeys.put(128, "pieceGroupItem");
      sKeys.put(129, "placementTest");
      sKeys.put(130, "playing");
      sKeys.put(131, "position");
      sKeys.put(132, "proxyListener");
      sKeys.put(133, "punch");
      sKeys.put(134, "punchName");
      sKeys.put(135, "quizResult");
      sKeys.put(136, "rank");
      sKeys.put(137, "rankInfo");
      sKeys.put(138, "reportInfo");
      sKeys.put(139, "resource");
      sKeys.put(140, "reward");
      sKeys.put(141, "rewardDes");
      sKeys.put(142, "section");
      sKeys.put(143, "select");
      sKeys.put(144, "selectItem");
      sKeys.put(145, "selectUnit");
      sKeys.put(146, "selected");
      sKeys.put(147, "selectedPosition");
      sKeys.put(148, "share");
      sKeys.put(149, "shareData");
      sKeys.put(150, "shareItem");
      sKeys.put(151, "showAggregationCollectIcon");
      sKeys.put(152, "showBookRecite");
      sKeys.put(153, "showCover");
      sKeys.put(154, "showErrorText");
      sKeys.put(155, "showImage");
      sKeys.put(156, "showLine");
      sKeys.put(157, "showPlay");
      sKeys.put(158, "showPop");
      sKeys.put(159, "showRightBtn");
      sKeys.put(160, "showSmallLogo");
      sKeys.put(161, "showTag");
      sKeys.put(162, "showText");
      sKeys.put(163, "showTop");
      sKeys.put(164, "showYcylRecite");
      sKeys.put(165, "singleRewardBean");
      sKeys.put(166, "small");
      sKeys.put(167, "sort");
      sKeys.put(168, "sourceType");
      sKeys.put(169, "stat");
      sKeys.put(170, "stroke");
      sKeys.put(171, "studyInfo");
      sKeys.put(172, "subjectNavigation");
      sKeys.put(173, "subtitle");
      sKeys.put(174, "summary");
      sKeys.put(175, "targetSchool");
      sKeys.put(176, "task");
      sKeys.put(177, "taskBatchViewModel");
      sKeys.put(178, "taskData");
      sKeys.put(179, "taskModeStatus");
      // "viewModal", "viewModel" and "viewmodel" are separate entries because the names are
      // case-sensitive and differ in spelling; each needs its own id and none may be merged into
      // another.
      sKeys.put(180, "teacher");
      sKeys.put(181, "teacherInfo");
      sKeys.put(182, "text");
      sKeys.put(183, "textColor");
      sKeys.put(184, "textSize");
      sKeys.put(185, "think");
      sKeys.put(186, "timer");
      sKeys.put(187, "title");
      sKeys.put(188, "titleColor");
      sKeys.put(189, "titleStr");
      sKeys.put(190, "totalDay");
      sKeys.put(191, "treeItem");
      sKeys.put(192, "type");
      sKeys.put(193, "unit");
      sKeys.put(194, "value");
      sKeys.put(195, "videoId");
      sKeys.put(196, "videoUrl");
      sKeys.put(197, "viewModal");
      sKeys.put(198, "viewModel");
      sKeys.put(199, "viewmodel");
      sKeys.put(200, "vm");
      // Last and highest id; the table covers 0 through 201 with no missing numbers.
      sKeys.put(201, "withConfirmOperation");
    }
  }
}
