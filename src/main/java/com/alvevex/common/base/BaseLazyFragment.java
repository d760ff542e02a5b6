/*
 * Defers a fragment's data load until its view exists and it is visible, then calls _lazyLoad,
 * passing true only on the first such call. Visibility comes from onResume and onPause when a
 * RecyclerView ancestor is found, as inside ViewPager2, and from setUserVisibleHint otherwise.
 * Both paths share isVisible and funnel into tryLazyLoad.
 */
package com.alvevex.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLazyFragment<T extends BasePresenter, E extends BaseModel> extends BaseFragment<T,E> {
    protected boolean isVisible;
    private boolean lazyLoadPending = true;
    private boolean viewCreated;


    protected abstract void _lazyLoad(boolean isFirst);

    private void tryLazyLoad() {
        // Both flags are needed because hint callbacks can arrive before the view exists. The
        // pending flag is never set back to true, so isFirst is true once per fragment instance.
        if (viewCreated && isVisible) {
            _lazyLoad(lazyLoadPending);
            lazyLoadPending = false;
        }
    }

    //适配ViewPager2
    protected boolean isInsideViewPager2() {
        // Returns false while getView is null, so hints delivered before the view exists take the
        // setUserVisibleHint path.
        View parentView = getView();
        if (parentView != null) {
            parentView = (View) parentView.getParent();
            while (parentView != null) {
                if (parentView instanceof RecyclerView) {
                    return true;
                }
                parentView = parentView.getParent() instanceof View ? (View) parentView.getParent() : null;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInsideViewPager2()) {
            isVisible = false;

            onInvisible();
        }
    }

    protected void onInvisible() {

    }


    @Override
    public void onResume() {
        super.onResume();
        if (isInsideViewPager2()) {
            isVisible = true;
            tryLazyLoad();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);

        if (isInsideViewPager2()) return;

        if (getUserVisibleHint()) {
            isVisible = true;
            tryLazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }

    }


}
