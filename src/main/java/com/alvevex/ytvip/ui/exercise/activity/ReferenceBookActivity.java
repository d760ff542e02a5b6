/*
 * Shows the reference books for one major and one target school, grouped by subject, with an
 * empty-state prompt when there are none. initView reads the launch extras into businessMajor,
 * secondLevel and selectedSchool, then calls getData, which fills the two header labels and asks
 * the presenter for the list. The presenter answers through onReturnBookList, which refills the
 * shared bookList behind bookAdapter, or shows the empty view when no subject has a book. The
 * subject and school pickers report back through onActivityResult, which updates those fields and
 * calls getData again, and loadingCallBack ends the refresh spinners when a request finishes.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CodeBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.ReferenceBookBean;
import com.alvevex.ytvip.bean.TargetMajorSchoolBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.mine.activity.MajorSelectorActivity;
import com.alvevex.ytvip.ui.mine.activity.SchoolSort1Activity;
import com.alvevex.ytvip.ui.mine.contract.ReferenceBookContract;
import com.alvevex.ytvip.ui.mine.model.ReferenceBookModel;
import com.alvevex.ytvip.ui.mine.presenter.ReferenceBookPresenter;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements the contract View so the presenter can hand back results through onReturnBookList and
 * returnKstUrl.
 */
public class ReferenceBookActivity extends BaseAppActivity<ReferenceBookPresenter, ReferenceBookModel> implements ReferenceBookContract.View {
	@Override
	public PageName initPageName() {
		return PageName.REFERENCE_BOOK;
	}

	@BindView(R.id.rl_rootview)
	RelativeLayout rl_rootview;
	@BindView(R.id.ll_subject)
	LinearLayout ll_subject;
	@BindView(R.id.ll_school)
	LinearLayout ll_school;
	@BindView(R.id.tv_subject)
	TextView tv_subject;
	@BindView(R.id.tv_school)
	TextView tv_school;
	@BindView(R.id.rcv_book)
	RecyclerView rcv_book;
	@BindView(R.id.smart_refresh)
	SmartRefreshLayout smart_refresh;
	@BindView(R.id.ll_empty_view)
	LinearLayout ll_empty_view;
	@BindView(R.id.tv_content)
	TextView tv_content;
	@BindView(R.id.ll_diy)
	LinearLayout ll_diy;
	@BindView(R.id.nl_title)
	NormalTitleBar nlTitle;
	@BindView(R.id.iv_top_image)
	ImageView ivTopImage;

	/**
	 * Launch payload; the school picker is built from its target school list, not from the
	 * schoolList field.
	 */
	TargetMajorSchoolBean targetMajorSchool;
	private BusinessMajorBean businessMajor;
	private List<CodeBean> schoolList;
	/**
	 * Null means no school is chosen: requests then send an empty school code, and the empty state
	 * hides the consult button.
	 */
	private CodeBean selectedSchool;
	/**
	 * Index into the launch school list; an index past its end leaves selectedSchool null.
	 */
	private int schoolPos;
	/**
	 * Copy of businessMajor.getSecond_level(), passed to both the presenter and the school picker.
	 */
	private String secondLevel;

	/**
	 * Backs bookAdapter, so onReturnBookList clears and refills this same instance instead of
	 * replacing it.
	 */
	List<ReferenceBookBean> bookList = new ArrayList<>();
	private int pageNum = 1;
	/**
	 * Request codes that onActivityResult uses to tell the major picker's result from the school
	 * picker's.
	 */
	private static final int REQUEST_MAJOR_SELECTOR = 5;
	private static final int REQUEST_SCHOOL_SELECTOR = 6;
	private static final String KEY_MAJOR_SELECTED = "key_major_selected";

	/**
	 * Makes the top image exactly as tall as the status bar plus 44 dp, so it fills the area
	 * behind the transparent title bar.
	 */
	private void initTopBar() {

		nlTitle.setTransparentBg();
		nlTitle.setHeaderHeight();
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivTopImage.getLayoutParams();
		// Without layout params the image keeps its XML height.
		if (layoutParams != null) {
			layoutParams.height = BarUtils.getStatusBarHeight() + DisplayUtil.dip2px(44);
			ivTopImage.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Puts the bean and the index into the extras that initView reads back under the same keys.
	 */
	public static void start(Context context, TargetMajorSchoolBean targetMajorSchool, int schoolPos) {
		Intent intent = new Intent(context, ReferenceBookActivity.class);
		intent.putExtra("target_major_school", targetMajorSchool);
		intent.putExtra("schoolPos", schoolPos);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_reference_book;
	}

	@Override
	public void initPresenter() {
		mPresenter.setVM(this, mModel);
	}

	/**
	 * Needs businessMajor to be set, because it reads the major's name and code directly; each
	 * call replaces the shown list once the response arrives.
	 */
	public void getData() {
		tv_subject.setText(businessMajor.getSecond_level_name() + "(" + businessMajor.getSecond_level() + ")");
		// Labels use the form name(code), for example "Some School(10001)", or a prompt when no
		// school is chosen.
		tv_school.setText(selectedSchool == null ? "请选择院校" : selectedSchool.getName() + "(" + selectedSchool.getCode() + ")");
		mPresenter.getReferenceBookList(secondLevel, selectedSchool == null ? "" : selectedSchool.getCode(), loadingCallBack);

	}

	@Override
	public void initView() {
		initTopBar();


		// Clears the root background so the top image and the transparent status bar show through.
		rl_rootview.setBackgroundColor(0);
		ImmersionBar.with(this)
			.statusBarColor(R.color.transparent)
			.statusBarDarkFont(true)  //status bar图标颜色，true黑色，false白色;
			.fitsSystemWindows(false)
			.init();
		targetMajorSchool = (TargetMajorSchoolBean) getIntent().getSerializableExtra("target_major_school");
		schoolPos = getIntent().getIntExtra("schoolPos", 0);
		if (targetMajorSchool != null) {
			businessMajor = targetMajorSchool.getTarget_major();
			secondLevel = businessMajor.getSecond_level();
			// A school is preselected only if the list is non-empty and schoolPos falls inside it.
			if (targetMajorSchool.getTarget_school() != null && !targetMajorSchool.getTarget_school().isEmpty()) {
				schoolList = targetMajorSchool.getTarget_school();
				if (schoolPos < schoolList.size()) {
					selectedSchool = schoolList.get(schoolPos);
				}
			}
		}
		// The request starts before the adapter exists, and its result is delivered later through
		// onReturnBookList.
		getData();
		// The whole list comes back in one response, so only pull-to-refresh is offered.
		smart_refresh.setEnableLoadMore(false);
		LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
		rcv_book.setLayoutManager(manager);
		// Each row is one subject and holds its own nested RecyclerView for that subject's books.
		rcv_book.setAdapter(bookAdapter = new BaseQuickAdapter<ReferenceBookBean, BaseViewHolder>(R.layout.item_reference_book_parent, bookList) {
			@Override
			protected void convert(@NonNull BaseViewHolder helper, ReferenceBookBean item) {
				TextView tv_subject = helper.getView(R.id.tv_subject);
				TextView tv_empty = helper.getView(R.id.tv_empty);
				// With subject code 101 and name Math, the header reads "(101)Math".
				tv_subject.setText("(" + item.getSubject_code() + ")" + item.getSubject_name());
				RecyclerView rcv_book_child = helper.getView(R.id.rcv_book_child);
				// A fresh layout manager is set on every bind because row views are recycled
				// between subjects.
				rcv_book_child.setLayoutManager(new LinearLayoutManager(mContext));
				// A subject with a null or empty book list shows its own empty label in place of
				// the child list.
				if (item.getBook_list() == null || item.getBook_list().size() == 0) {
					tv_empty.setVisibility(View.VISIBLE);
					rcv_book_child.setVisibility(View.GONE);
				} else {
					tv_empty.setVisibility(View.GONE);
					rcv_book_child.setVisibility(View.VISIBLE);
					rcv_book_child.setAdapter(new BaseQuickAdapter<ReferenceBookBean.BookBean, BaseViewHolder>(R.layout.item_reference_book_child, item.getBook_list() == null ? new ArrayList<ReferenceBookBean.BookBean>() : item.getBook_list()) {

						@Override
						protected void convert(@NonNull BaseViewHolder helper, ReferenceBookBean.BookBean item) {
							helper.setText(R.id.tv_title, item.getName().trim());
							// Missing author, press or year fall back to placeholder text, so the
							// row never shows an empty field.
							helper.setText(R.id.tv_author, TextUtils.isEmpty(item.getAuthor()) ? "暂无作者信息" : item.getAuthor());
							helper.setText(R.id.tv_school_and_year, (TextUtils.isEmpty(item.getPress()) ? "暂无出版社信息" : item.getPress()) + " | " + (TextUtils.isEmpty(item.getYear()) ? "暂无年份" : item.getYear()));
							ImageLoaderUtils.display(mContext, helper.getView(R.id.iv_cover), item.getCover());
						}
					});
				}

			}

		});
		// Both callbacks resend the same request with the current major and school; there is no
		// paging state.
		smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout pRefreshLayout) {
				mPresenter.getReferenceBookList(secondLevel, selectedSchool == null ? "" : selectedSchool.getCode(), loadingCallBack);
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout pRefreshLayout) {
				mPresenter.getReferenceBookList(secondLevel, selectedSchool == null ? "" : selectedSchool.getCode(), loadingCallBack);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A new major clears the school, so the refreshed request goes out with an empty school
		// code and the label shows the prompt.
		if (requestCode == REQUEST_MAJOR_SELECTOR) {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					BusinessMajorBean resultMajor = (BusinessMajorBean) data.getSerializableExtra(KEY_MAJOR_SELECTED);
					businessMajor = resultMajor;
					secondLevel = businessMajor.getSecond_level();
					selectedSchool = null;
					getData();
				}
			}
		} else if (requestCode == REQUEST_SCHOOL_SELECTOR) {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					// The picker returns CustomBean items; they are converted to CodeBean, and
					// only the first becomes the selected school. A null or empty result leaves
					// the current state unchanged.
					List<CustomBean> remoteSchoolList = (List<CustomBean>) data.getSerializableExtra("key_choice_selected");
					if (!CollectionUtils.isEmpty(remoteSchoolList)) {
						List<CodeBean> schoolList = new ArrayList<>();
						for (CustomBean customBean : remoteSchoolList) {
							schoolList.add(new CodeBean(customBean.getName(), customBean.getCode()));
						}
						selectedSchool = schoolList.get(0);
						this.schoolList = schoolList;
						getData();
					}
				}
			}
		}
	}

	@OnClick({R.id.ll_subject, R.id.ll_school, R.id.ll_diy})  //绑定点击事件，不再用写setOnclickListener()方法
	@SensorsDataInstrumented
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_subject:
				MajorSelectorActivity.startAction(this, businessMajor, REQUEST_MAJOR_SELECTOR);
				break;
			case R.id.ll_school:
				// Three parallel lists are built from the launch payload, one entry per school at
				// matching indices, and the picker shows them as the initial choices.
				ArrayList<String> enrollCodes = new ArrayList<>();
				ArrayList<String> names = new ArrayList<>();
				ArrayList<Integer> education_form = new ArrayList<>();
				if (!CollectionUtils.isEmpty(targetMajorSchool.getTarget_school())) {
					for (CodeBean school : targetMajorSchool.getTarget_school()) {
						enrollCodes.add(school.getCode());
						names.add(school.getName());
						education_form.add(school.getIs_full_time());
					}
				}
				SchoolSort1Activity.startAction(this, REQUEST_SCHOOL_SELECTOR, 1, enrollCodes, names, education_form, 6, secondLevel + "");
				break;
			case R.id.ll_diy:
				// Opens the consultation entry. The callback logs one of two analytics events
				// depending on the redirect type; any other type logs nothing.
				MyUtils.openKstConsult(mContext, AppConstant.CONSULE_LOCATION.SCHOOL_REFERENCE_BOOK.tp,"", "", "参考书缺省位", new ICallBack2() {
					@Override
					public void todo(Object result, Object ENTRY_TYPE) {
						KstBean bean = (KstBean) result;
						if (bean.getRedirect_tp() == 1) {
							SensorsDataUtil.clickConsult("参考书缺省位", -1, "", "",0,
								MyUtils.addParam(bean.getRedirect_args(), ENTRY_TYPE.toString()), ENTRY_TYPE.toString(), "IB");
						} else if (bean.getRedirect_tp() == 11) {
							SensorsDataUtil.ClickScanCode("参考书", "参考书缺省位", "", "", 0, "", bean.getRedirect_args(),
								Objects.equals(ENTRY_TYPE, "WW_AC_LINK")?"企微获客助手":"常规活码");
						}
					}
				});
				break;
		}
		// Tracks the click after every branch, including IDs that match no case.
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Assigned in initView; onReturnBookList calls notifyDataSetChanged on it.
	 */
	BaseQuickAdapter bookAdapter = null;

	@Override
	public void onReturnBookList(List<ReferenceBookBean> bookList) {
		smart_refresh.finishRefresh();
		this.bookList.clear();
		if (bookList != null && bookList.size() > 0) {
			List<ReferenceBookBean.BookBean> list = new ArrayList<>();
			for (ReferenceBookBean subject : bookList) {
				if (subject.getBook_list() != null) {
					list.addAll(subject.getBook_list());
				}
			}
			if (list.size() > 0) {
				this.bookList.addAll(bookList);
				rcv_book.setVisibility(View.VISIBLE);
				ll_empty_view.setVisibility(View.GONE);
			} else {
				rcv_book.setVisibility(View.GONE);
				ll_empty_view.setVisibility(View.VISIBLE);
				// The message and the consult button depend on whether a school is chosen, because
				// without one the list is empty for that reason alone.
				if (selectedSchool == null) {
					tv_content.setText("选择院校才会展示参考书哦~");
					ll_diy.setVisibility(View.GONE);
				} else {
					tv_content.setText("该院校可能暂未公布参考书，\n咨询择校老师了解详情");
					ll_diy.setVisibility(View.VISIBLE);
				}
			}
		} else {
			rcv_book.setVisibility(View.GONE);
			ll_empty_view.setVisibility(View.VISIBLE);
			if (selectedSchool == null) {
				tv_content.setText("选择院校才会展示参考书哦~");
				ll_diy.setVisibility(View.GONE);
			} else {
				tv_content.setText("该院校可能暂未公布参考书，\n咨询择校老师了解详情");
				ll_diy.setVisibility(View.VISIBLE);
			}
		}
		// Also runs in the empty cases, so rows from an earlier response are removed.
		bookAdapter.notifyDataSetChanged();
	}

	@Override
	public void returnKstUrl(KstBean data) {
		if (data != null && !TextUtils.isEmpty(data.getExpress_business_url())) {
			String ENTRY_TYPE = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis());
			WebViewActivity.goWebViewActivity(mContext, MyUtils.addParam(data.getExpress_business_url(),ENTRY_TYPE),"" );
			SensorsDataUtil.clickConsult("参考书缺省位", 0, "", "",0,
				MyUtils.addParam(data.getExpress_business_url(),ENTRY_TYPE), ENTRY_TYPE, "IB");
		}
	}

	/**
	 * 1. status贴顶
	 * 2. 改变status颜色
	 * 3. 改变status字体颜色
	 */
	@Override
	protected ImmersionBar statusBarConfig() {
		// Same settings as the ImmersionBar call in initView.
		return super.statusBarConfig()
			.statusBarColor(R.color.transparent)
			.statusBarDarkFont(true)
			.fitsSystemWindows(false);
	}

	/**
	 * showLoading does nothing. hideLoading ends both the load-more and refresh animations,
	 * whichever one started the request.
	 */
	private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
		@Override
		public void showLoading() {
		}

		@Override
		public void hideLoading() {
			smart_refresh.finishLoadMore();
			smart_refresh.finishRefresh();
		}
	};
}
