// Stand-in for the app's copy of BRVAH 2.x ProviderDelegate: the item providers of a MultipleItemRvAdapter,
// keyed by their view type.
package com.chad.library.adapter.deprecated.util;

import android.util.SparseArray;

import com.chad.library.adapter.deprecated.provider.BaseItemProvider;

public class ProviderDelegate {
    private final SparseArray<BaseItemProvider> providers = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        providers.put(provider.viewType(), provider);
    }

    public SparseArray<BaseItemProvider> getItemProviders() {
        return providers;
    }
}
