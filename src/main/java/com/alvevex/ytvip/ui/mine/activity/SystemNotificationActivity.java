/*
 * Shows one category of notification messages as a paged, pull-to-refresh list. The caller passes
 * a message type and an optional title. The type picks which shared PageName constant the screen
 * reports, and it is sent with every page request to the presenter. onGetMessageDetailSuccess
 * replaces or appends rows depending on whether the cursor was reset to 1, and it switches
 * load-more using the server's has_next flag. BadgeHelper reloads unread state after each page and
 * marks a row read when it is tapped, while a static map of original page names lets onDestroy
 * undo the title override.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.bean.MessageBean;
import com.alvevex.ytvip.bean.MessageDetailBean;
import com.alvevex.ytvip.bean.MessageInfo;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.adapter.SystemNotifyAdapter;
import com.alvevex.ytvip.ui.mine.contract.MessageContract;
import com.alvevex.ytvip.ui.mine.model.MessageModel;
import com.alvevex.ytvip.ui.mine.presenter.MessagePresenter;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the MessageContract.View callbacks, only the detail callback does any work here; the plain
 * and comment message callbacks are empty.
 */
public class SystemNotificationActivity extends BaseAppActivity<MessagePresenter, MessageModel> implements MessageContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.toolbar)
    NormalTitleBar mToolBarView;

    /**
     * Static, so it outlives each screen and is shared by all instances: it keeps the first
     * pageName seen for every PageName this screen has renamed.
     */
    private static final Map<PageName, String> DEFAULT_PAGE_NAMES = new HashMap<>();

    private String messageType = "";
    private String pageTitle = "";
    /**
     * Cursor for the next page request; 1 means the first page, otherwise it holds the value the
     * server last returned.
     */
    private int nextCursor;
    private BadgeHelper badgeHelper;

    /**
     * The same callback serves both refresh and load-more requests, so hideLoading finishes both
     * animations.
     */
    private final RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    };

    /**
     * The "index" extra carries the message type that initView reads back and sends with every
     * request; "title" can override the page name.
     */
    public static void goSystemNotificationActivity(Activity activity, String index, String pageTitle) {
        Intent intent = new Intent(activity, SystemNotificationActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("title", pageTitle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notify_layout;
    }

    @Override
    public PageName initPageName() {
        // Unknown or empty types fall through to SYSTEM_MESSAGE. Example: type "4" with title
        // "Orders" sets EXPRESS_MESSAGE.pageName to "Orders".
        PageName pageName = PageName.SYSTEM_MESSAGE;
        switch (messageType) {
            case "2":
                pageName = PageName.LIVING_MESSAGE;
                break;
            case "4":
                pageName = PageName.EXPRESS_MESSAGE;
                break;
            case "5":
                pageName = PageName.MYD_MESSAGE;
                break;
        }
        // This writes into the shared PageName constant, so its original name is kept and put
        // back when no custom title is given and when this screen closes.
        if (!DEFAULT_PAGE_NAMES.containsKey(pageName)) DEFAULT_PAGE_NAMES.put(pageName, pageName.pageName);
        pageName.pageName = TextUtils.isEmpty(pageTitle) ? DEFAULT_PAGE_NAMES.get(pageName) : pageTitle;
        return pageName;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The badge listener is empty; the helper is used only for its load, click and onResume
        // calls.
        badgeHelper = BadgeHelper.create(mRxManager, badgeMap -> {
        });
        // Both extras are read before autoRefresh below, because the refresh request sends
        // messageType.
        messageType = getIntent().getStringExtra("index");
        pageTitle = getIntent().getStringExtra("title");
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the cursor from the last response, so it asks for the page
                // after those already shown.
                mPresenter.getMessageDetail(nextCursor, messageType, loadingCallback);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 both asks for the first page and tells onGetMessageDetailSuccess
                // to replace the list rather than append to it.
                nextCursor = 1;
                mPresenter.getMessageDetail(nextCursor, messageType, loadingCallback);
            }
        });
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onGetMessageSuccess(List<MessageBean> messageBeans) {

    }

    @Override
    public void onGetMessageDetailSuccess(MessageDetailBean messageDetailBean) {
        // Read before the cursor is overwritten. Example: refresh sets 1 and the response carries
        // next_cursor 2, so firstPage is true and the rows replace the list. The next load-more
        // sends 2, firstPage is false, and the rows are appended.
        boolean firstPage = nextCursor == 1;
        nextCursor = messageDetailBean.getNext_cursor();
        // When has_next is false, load-more stays off until a later response turns it back on.
        mSmartRefreshLayout.setEnableLoadMore(messageDetailBean.isHas_next());
        SystemNotifyAdapter adapter = (SystemNotifyAdapter) mRecyclerView.getAdapter();
        // The adapter is built lazily on the first successful response.
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(adapter = new SystemNotifyAdapter(new ArrayList<>(), null));
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                redirectItemClick(adapter1, view, position);
            });
        }
        // The rows carry the keys of the adapter's bean (id, title, content, publish_time, redirect).
        List<MessageInfo> rows = new Gson().fromJson(new Gson().toJson(messageDetailBean.getResults()), new TypeToken<List<MessageInfo>>() {
        }.getType());
        // A first page replaces the list with whatever was parsed; later pages append only when
        // parsing produced a list.
        if (firstPage) {
            adapter.setNewInstance(rows);
        } else if (rows != null) {
            adapter.addData(rows);
        }
        // Unread state for this message type is reloaded after every page, whether it is the first
        // page or a later one.
        if (badgeHelper != null) {
            badgeHelper.load(null, BadgeHelper.Mold.MESSAGE_DETAIL, messageType, true);
        }
        // Checked on the combined data, so the empty view is set only when no page has produced
        // any row.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.include_no_message_layout, null));
        }
    }

    /**
     * Rows without a redirect do nothing when tapped and are not marked read.
     */
    private void redirectItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageInfo item = (MessageInfo) adapter.getData().get(position);
        if (item != null && item.getRedirectBean() != null) {
            MyUtils.redirectTo(SystemNotificationActivity.this, item.getRedirectBean());

            /*若是直播，则进行神策上报*/
            if (TextUtils.equals(messageType, "2"))
                SensorsDataUtil.WatchLive(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle(),
                        "消息通知_系统通知", "直播");
            /*重定向之后，该处进行消息已读标记*/
            if (badgeHelper != null) {
                // The read mark is keyed by the message id and applied to the row's title view,
                // after the redirect has been started.
                badgeHelper.click(view.findViewById(R.id.tv_title), item.getId());
            }
        }
    }

    @Override
    public void onGetCommentMessageSuccess(CommentMessageBean commentMessageBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (badgeHelper != null) {
            // Lets the badge helper refresh its state each time this screen becomes visible again.
            badgeHelper.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores every PageName stored in the static map, including any renamed by other
        // instances, so a custom title does not carry over to later screens.
        for (Map.Entry<PageName, String> entry : DEFAULT_PAGE_NAMES.entrySet()) {
            entry.getKey().pageName = entry.getValue();
        }
    }


    @Override
    public void setTitle(CharSequence title) {
        // Shows the title on the custom toolbar as well as setting the window title.
        super.setTitle(title);
        mToolBarView.setTitleTxt(title.toString());
    }
}
