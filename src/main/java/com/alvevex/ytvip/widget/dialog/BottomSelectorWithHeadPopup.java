/*
 * Bottom popup that offers two text actions and a row of head images to pick from. The constructor
 * binds the views, stores the current face and the two callbacks, and then calls initData.
 * initData wires both actions and fills the head row, fetching the face list from the server when
 * the local list is empty. Each action and each head pick hands its result to a callback and then
 * closes the popup. faceList belongs only to this instance, so every new popup starts with it
 * empty.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.DefaultHeaderBean;
import com.alvevex.ytvip.bean.FaceBean;
import com.alvevex.ytvip.ui.main.widget.DefaultHeaderWidget;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BottomSelectorWithHeadPopup<T> extends BasePopupWindow {


    @BindView(R.id.lin_root)
    LinearLayout mLinRoot;
    @BindView(R.id.tv_capture)
    TextView tv_capture;
    @BindView(R.id.tv_select)
    TextView tv_select;

    @BindView(R.id.widget_default_header)
    DefaultHeaderWidget widget_default_header;

    /**
     * Both text actions report through this callback, each passing its own view id, so the
     * receiver tells them apart by id.
     */
    private ICallBack1<Integer> captureCallback;
    private ICallBack1<String> headSelectCallback;
    /**
     * Face strings from the server. The list stays empty until a fetch returns a non-empty list.
     */
    private List<String> faceList = new ArrayList<>();
    /**
     * Compared with equals to mark the current head. A null value marks no entry.
     */
    private String selectedFace;

    public BottomSelectorWithHeadPopup(String selectedFace,Context context,ICallBack1<Integer> captureCallback, ICallBack1<String> headSelectCallback) {
        super(context);
        // Binding must come before initData, because initData uses tv_capture, tv_select and
        // widget_default_header.
        ButterKnife.bind(this, getContentView());
        this.selectedFace = selectedFace;
        this.captureCallback = captureCallback;
        this.headSelectCallback = headSelectCallback;
        initData();
    }

    private void initData() {

        tv_capture.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The popup closes after every choice, so the callback runs before dismiss.
                captureCallback.todo(v.getId());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                captureCallback.todo(v.getId());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The field initializer has just created an empty faceList, so at construction this always
        // takes the fetch branch.
        if(CollectionUtils.isNullOrEmpty(faceList)){
            getHeaderList();
        }else{
            setHeadData();
        }
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bottom_selector_with_head);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        this.dismiss();
    }

    public void getHeaderList() {
        // Each call creates its own RxManager to hold the subscription.
        RxManager rxManager = new RxManager();
        rxManager.add(Api.getService(ApiService.class).getFacesList()
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<FaceBean>(null) {
                    @Override
                    protected void _onNext(FaceBean faceBean) {
                        // Null data or an empty faces list leaves faceList and the head row
                        // unchanged. Errors are ignored as well, so the row keeps whatever
                        // visibility it already had.
                        if (faceBean != null) {
                            if (!CollectionUtils.isNullOrEmpty(faceBean.getFaces())) {
                                // Clearing first makes a repeat fetch replace the list instead of
                                // appending to it.
                                faceList.clear();
                                faceList.addAll(faceBean.getFaces());
                                setHeadData();
                            }
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {

                    }
                }));
    }

    public void setHeadData(){
        // With no faces the whole head row is hidden.
        if(CollectionUtils.isNullOrEmpty(faceList)){
            widget_default_header.setVisibility(View.GONE);
        }else{
            widget_default_header.setVisibility(View.VISIBLE);
            List<DefaultHeaderBean> beanList = new ArrayList<>();
            for(String face : faceList){
                // Example: faces ["a","b"] with selectedFace "b" give beans (a,false) and
                // (b,true). Each bean reuses the face string for both its value and its match
                // test.
                DefaultHeaderBean headerBean = new DefaultHeaderBean(face, face.equals(selectedFace));
                beanList.add(headerBean);
            }
            // A head pick passes that face's string to headSelectCallback and then closes the
            // popup.
            widget_default_header.setData(beanList, new ICallBack1<String>() {
                @Override
                public void todo(String t) {
                    headSelectCallback.todo(t);
                    dismiss();
                }
            });

        }
    }
}
