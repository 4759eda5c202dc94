/*
 * Binds the document viewing layout to a Document, switching the root background colour and the
 * timestamp's end badge on whether the document is temporary. setDocument stores the document,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings tests both
 * bits together, so either a new document or a full invalidation recomputes and reapplies both
 * values. A null document is treated as not temporary.
 */
package br.com.privivia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import br.com.privivia.R;

public class ActivityDocumentViewBindingImpl extends ActivityDocumentViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes; the four views below are found by id, and slots 0 and 1 hold
        // the root and the timestamp view, which carry the binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.privivia.R.id.relativeLayout, 2);
        sViewsWithIds.put(br.com.privivia.R.id.viewPager, 3);
        sViewsWithIds.put(br.com.privivia.sp.R.id.progressBar, 4);
        sViewsWithIds.put(br.com.privivia.sp.R.id.bottomNavView, 5);
    }

    public ActivityDocumentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (br.com.privivia.custom.CustomHTMLTextView) bindings[1]
            , (br.com.privivia.custom.CustomViewPager) bindings[3]
            );
        // Clears the tags mapBindings used to find the two bound views.
        this.rootView.setTag(null);
        this.txtTimestamp.setTag(null);
        setRootTag(root);
        // Triggers the first pass, so the background and badge are set even before any document is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings, which tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 8 is the variable id this binding accepts; any other id returns false and leaves the
        // document unchanged.
        if (8 == variableId) {
            setDocument((br.com.privivia.model.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocument(@Nullable br.com.privivia.model.Document Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the document property changed, then schedules a
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null document gets the valid badge and the regular background.
        boolean documentIsTemporary = false;
        android.graphics.drawable.Drawable documentTemporaryTxtTimestampAndroidDrawableEndTemporaryBadgeJavaLangObjectNullTxtTimestampAndroidDrawableEndValidBadgeJavaLangObjectNull = null;
        int rootViewMboundView0AndroidColorActivityDocumentViewBgRootViewMboundView0AndroidColorDocumentTransitoryRootViewMboundView0AndroidColorActivityDocumentViewBg = 0;
        br.com.privivia.model.Document document = mDocument;

        // Runs when bit 0x1 (new document) or 0x2 (invalidateAll) is set. For example, flags 0x1
        // give 0x1 & 0x3 = 1, and the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (document != null) {
                    // read document.temporary
                    documentIsTemporary = document.isTemporary();
                }
            // Records the chosen branch in the local copy of the flags; mDirtyFlags itself is not
            // changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(documentIsTemporary) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read document.temporary ? @drawable/badge_temporary : @drawable/badge_valid
                documentTemporaryTxtTimestampAndroidDrawableEndTemporaryBadgeJavaLangObjectNullTxtTimestampAndroidDrawableEndValidBadgeJavaLangObjectNull = documentIsTemporary ? AppCompatResources.getDrawable(txtTimestamp.getContext(), R.drawable.badge_temporary) : AppCompatResources.getDrawable(txtTimestamp.getContext(), R.drawable.badge_valid);
                // read document.temporary ? @color/documentTransitory : @color/activity_document_view_bg
                rootViewMboundView0AndroidColorActivityDocumentViewBgRootViewMboundView0AndroidColorDocumentTransitoryRootViewMboundView0AndroidColorActivityDocumentViewBg = documentIsTemporary ? getColorFromResource(rootView, R.color.documentTransitory) : getColorFromResource(rootView, R.color.activity_document_view_bg);
        }
        // Same mask as above, so the views are only touched when the values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Wraps the chosen colour in a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, androidx.databinding.adapters.Converters.convertColorToDrawable(rootViewMboundView0AndroidColorActivityDocumentViewBgRootViewMboundView0AndroidColorDocumentTransitoryRootViewMboundView0AndroidColorActivityDocumentViewBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtTimestamp, documentTemporaryTxtTimestampAndroidDrawableEndTemporaryBadgeJavaLangObjectNullTxtTimestampAndroidDrawableEndValidBadgeJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
