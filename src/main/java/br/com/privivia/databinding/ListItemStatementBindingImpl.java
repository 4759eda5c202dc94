/*
 * Fills one statement row: a StatementItem supplies the title, date and data text, the click
 * listener goes on the whole row, and the row height is set through a percentage adapter. Setters
 * record a dirty bit and schedule a rebind. executeBindings takes a snapshot of the bits and
 * updates only the affected views. Bit 0x4 is the full-refresh flag and appears in every mask
 * checked.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

public class ListItemStatementBindingImpl extends ListItemStatementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // startSpace, imgNotification and endSpace carry no expressions, so they are found by id
        // and stored at slots 4 to 6.
        sViewsWithIds.put(R.id.startSpace, 4);
        sViewsWithIds.put(R.id.imgNotification, 5);
        sViewsWithIds.put(R.id.endSpace, 6);
    }

    public ListItemStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: endSpace is slot 6 but the first view argument,
        // txtDate is slot 3, txtTitle is slot 1 and txtUsageType is slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views are cleared; the three id-mapped views carry no binding tag.
        this.rootView.setTag(null);
        this.txtDate.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUsageType.setTag(null);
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
        // 27 selects the statement and 3 the click listener; any other id returns false.
        if (27 == variableId) {
            setStatement((br.com.privivia.model.StatementItem) variable);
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
    public void setStatement(@Nullable br.com.privivia.model.StatementItem Statement) {
        this.mStatement = Statement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is deferred, so setting both the statement and the listener before it runs
        // yields a single executeBindings pass with flags 0x3.
        notifyPropertyChanged(27);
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
        java.lang.String javaLangStringDateTitle = null;
        java.lang.String javaLangStringDateData = null;
        java.lang.String javaLangStringDateDate = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        br.com.privivia.model.StatementItem statement = mStatement;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null statement leaves all three strings null, and those nulls are what the
                // text views receive.
                if (statement != null) {
                    // read statement.title
                    javaLangStringDateTitle = statement.getTitle();
                    // read statement.date
                    javaLangStringDateDate = statement.getDate();
                    // read statement.data
                    javaLangStringDateData = statement.getData();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener covers the whole row, not a child view; passing null replaces any
            // earlier listener.
            this.rootView.setOnClickListener(clickListener);
        }
        // Bit 0x4 is set only by invalidateAll, which the constructor calls. So the fixed 10f
        // value is applied at creation and again only on a later full invalidation, never on a
        // plain data change.
        if ((dirtyFlags & 0x4L) != 0) {

            br.com.privivia.adapters.BindingAdaptersKt.setHeightPercent(this.rootView, 10f);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, javaLangStringDateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, javaLangStringDateTitle);
            // txtUsageType receives the value read from getData().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsageType, javaLangStringDateData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statement
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
