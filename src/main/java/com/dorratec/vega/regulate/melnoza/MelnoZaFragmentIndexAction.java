/*
 * One-argument callback that holds a fragment and an ItemTouchHelper. invoke casts its argument to
 * an Integer index and passes all three values to MelnoZaFragment.startItemDrag.
 */
package com.dorratec.vega.regulate.melnoza;

public final class MelnoZaFragmentIndexAction implements kotlin.jvm.functions.Function1 {
    public final MelnoZaFragment fragment;
    public final androidx.recyclerview.widget.ItemTouchHelper touchHelper;

    public MelnoZaFragmentIndexAction(MelnoZaFragment melnoZaFragment, androidx.recyclerview.widget.ItemTouchHelper helper) {
        this.fragment = melnoZaFragment;
        this.touchHelper = helper;
    }

    @Override
    public final Object invoke(Object obj) {
        MelnoZaFragment.startItemDrag(this.fragment, this.touchHelper, (Integer) obj);
        // Reports true to the caller once the drag call returns.
        return Boolean.TRUE;
    }
}
