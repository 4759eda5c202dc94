/*
 * Fills one station row: a Posto provides the name for txtTitle and its full address for
 * txtAddress, a click listener goes on the whole row, and a constant height percentage is applied
 * on a full refresh. Setters mark a dirty bit and schedule a rebind. executeBindings reads and
 * clears the bits under a lock and redraws only what changed, with 0x4 forcing every branch.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

public class ListItemStationBindingImpl extends ListItemStationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // imgArrow and dividerView have no expressions, so they are found by id and stored in
        // slots 3 and 4.
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.dividerView, 4);
    }

    public ListItemStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, txtTitle at 1, txtAddress at 2, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView.setTag(null);
        this.txtAddress.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the station and 3 the click listener; unknown ids return false without changing
        // anything.
        if (28 == variableId) {
            setStation((br.com.privivia.model.Posto) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable br.com.privivia.model.Posto Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x1 makes the 0x5 checks pass, so the text views update on the next pass while
            // the listener branch (0x6) is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringStationFullAddress = null;
        br.com.privivia.model.Posto station = mStation;
        java.lang.String stationNome = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // With a null station both strings stay null; fullAddress() is called only when a station
        // is present.
        if ((dirtyFlags & 0x5L) != 0) {



                if (station != null) {
                    // read Station.fullAddress()
                    javaLangStringStationFullAddress = station.fullAddress();
                    // read Station.nome
                    stationNome = station.getNome();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootView.setOnClickListener(clickListener);
        }
        // Applied only on a full refresh, that is, at construction or after invalidateAll; data or
        // listener changes skip it.
        if ((dirtyFlags & 0x4L) != 0) {

            br.com.privivia.adapters.BindingAdaptersKt.setHeightPercent(this.rootView, 10f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, javaLangStringStationFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, stationNome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
