/*
 * Binds the fragment's two view fields to views in the inflated layout, then nulls them on unbind.
 * The constructor is annotated to run on the UI thread, and unbind can only succeed once per
 * binding.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class SeriesLiveSearchFragment_ViewBinding implements Unbinder
{
    private SeriesLiveSearchFragment target;

    @UiThread
    public SeriesLiveSearchFragment_ViewBinding(SeriesLiveSearchFragment target, View source)
    {
        this.target = target;

        // Throws if the id is missing from the layout or is not of the given type; the field
        // description string goes into that error message.
        target.rcv_content_living_series = Utils.findRequiredViewAsType(source, R.id.rcv_content_living_series, "field 'rcv_content_living_series'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        SeriesLiveSearchFragment target = this.target;
        // A second unbind throws, because target is nulled here after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcv_content_living_series = null;
        target.smart_refresh = null;


    }
}
