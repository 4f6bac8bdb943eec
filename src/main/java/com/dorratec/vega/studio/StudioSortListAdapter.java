/*
 * Shows each Studio in a sort list row, filling in its name and painting a colour tag from its tag
 * colour.
 */
package com.dorratec.vega.studio;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.vega.R;
import com.dorratec.vega.data.studio.bean.Studio;

import databinding.StudioSortItemBinding;

public final class StudioSortListAdapter extends BaseQuickAdapter<Studio, BaseDataBindingHolder<StudioSortItemBinding>> {
    public StudioSortListAdapter() {
        // The null data list means the list starts with no data.
        super(R.layout.item_studio_list_sort, null);
    }

    @Override
    public final void convert(BaseDataBindingHolder<StudioSortItemBinding> baseDataBindingHolder, Studio studio) {
        StudioSortItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // Rows whose binding is null are left unchanged.
        if (dataBinding != null) {
            dataBinding.tvName.setText(studio.getName());
            // The tag's colour object is converted with toColor before it is passed to the colour
            // tag view.
            dataBinding.colorTag.setBgColor(studio.getTag().getColor().toColor());
        }
    }
}
