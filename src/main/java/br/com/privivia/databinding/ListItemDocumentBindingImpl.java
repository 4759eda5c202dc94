/*
 * Fills a document list item from a Document and a BaseActivity. The avatar bitmap, display id,
 * formatted type label, name and timestamp list come from the document. The date shown in
 * txtUpdatedAt depends on whether the activity reports isCfm. Setters store a value, OR a dirty
 * bit and request a rebind; executeBindings snapshots and clears the bits, reads the model once,
 * then writes only the views whose masks match. invalidateAll sets the initial-binding bit, which
 * is part of every mask, so the first pass fills every bound view.
 */
package br.com.privivia.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.privivia.R;
import br.com.privivia.activities.BaseActivity;
import br.com.privivia.adapters.BindingAdaptersKt;
import br.com.privivia.custom.CustomHTMLTextView;
import br.com.privivia.model.Document;
import br.com.privivia.model.DocumentType;

import com.makeramen.roundedimageview.RoundedImageView;

public class ListItemDocumentBindingImpl extends ListItemDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no bound expressions; they still get slots 7 and 8 so the
        // parent constructor can receive them.
        sViewsWithIds.put(R.id.imgStatus, 7);
        sViewsWithIds.put(br.com.privivia.sp.R.id.viewDiv, 8);
    }

    // bits: 0x1 document, 0x2 clickListener, 0x4 activity, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public ListItemDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are tagged bound views, and 7 and 8 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (CustomHTMLTextView) bindings[6]
            , (View) bindings[8]
            );
        // imgStatus and viewDiv carry no binding tags, so only the seven tagged views are cleared
        // here.
        this.imgUser.setTag(null);
        this.rootView.setTag(null);
        this.txtDocument.setTag(null);
        this.txtDocumentType.setTag(null);
        this.txtName.setTag(null);
        this.txtUpdatedAt.setTag(null);
        this.txtValidatedAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 8, 3 and 1 are the same ids the matching setters pass to notifyPropertyChanged.
        if (8 == variableId) {
            setDocument((Document) variable);
        }
        else if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setActivity((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(@Nullable Document Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable BaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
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
        Document document = mDocument;
        View.OnClickListener clickListener = mClickListener;
        BaseActivity activity = mActivity;
        String documentGetDocumentTypeDocumentTypeTxtDocumentTypeResourcesGetStringRStringDocumentType = null;
        Bitmap documentGetImageGetRootGetContext = null;
        String documentGetDisplayId = null;
        String documentGetNameJavaLangObjectNull = null;
        String documentGetFormattedUpdatedAt = null;
        String documentGetTimestampListJavaLangObjectNull = null;
        DocumentType documentGetDocumentType = null;
        String documentTypeGetDocumentType = null;
        boolean activityIsCfm = false;
        String documentGetFormattedValidateAt = null;

        // 0x9 means a document change or the initial binding; a null document leaves every value
        // in this block null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (document != null) {
                    // read document.getDocumentType()
                    documentGetDocumentType = document.getDocumentType();
                    // read document.getImage(getRoot().getContext())
                    documentGetImageGetRootGetContext = document.getImage(getRoot().getContext());
                    // read document.getDisplayId()
                    documentGetDisplayId = document.getDisplayId();
                    // read document.getName()
                    documentGetNameJavaLangObjectNull = document.getName();
                    // read document.getTimestampList()
                    documentGetTimestampListJavaLangObjectNull = document.getTimestampList();
                }

                // The type label is null unless both the document and its type are present, and
                // getString is still called with that null argument.
                if (documentGetDocumentType != null) {
                    // read document.getDocumentType().getDocumentType()
                    documentTypeGetDocumentType = documentGetDocumentType.getDocumentType();
                }

                // read txtDocumentType.getResources().getString(R.string.document_type, document.getDocumentType()!=null?document.getDocumentType().getDocumentType():null)
                documentGetDocumentTypeDocumentTypeTxtDocumentTypeResourcesGetStringRStringDocumentType = txtDocumentType.getResources().getString(R.string.document_type, documentTypeGetDocumentType);
        }
        // 0xd also includes the activity bit because the chosen date depends on isCfm. For
        // example, after only setActivity the flags are 0x4, so this block runs while the 0x9
        // block does not.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null activity keeps activityIsCfm false, so the update date is used.
                if (activity != null) {
                    // read activity.isCfm()
                    activityIsCfm = activity.isCfm();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // 0x20 and 0x10 are scratch bits that record which date branch is needed, so only
                // one of the two date getters is called.
                if(activityIsCfm) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The 0x30 bits are set exactly when the 0xd block ran, since that block always sets one
        // of them and no setter ever does.
        if ((dirtyFlags & 0x30L) != 0) {

                if (((dirtyFlags & 0x20L) != 0)) {
                        if (document != null) {
                            // read document.getFormattedValidateAt()
                            documentGetFormattedValidateAt = document.getFormattedValidateAt();
                        }
                }
                if (((dirtyFlags & 0x10L) != 0)) {
                        if (document != null) {
                            // read document.getFormattedUpdatedAt()
                            documentGetFormattedUpdatedAt = document.getFormattedUpdatedAt();
                        }
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // CFM activities show the validation date instead of the update date
            if (activityIsCfm) {
                // When activityIsCfm is false, the validation date was never read and the update
                // date stays in this variable.
                documentGetFormattedUpdatedAt = documentGetFormattedValidateAt;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.bindImageBitmap(this.imgUser, documentGetImageGetRootGetContext);
            TextViewBindingAdapter.setText(this.txtDocument, documentGetDisplayId);
            TextViewBindingAdapter.setText(this.txtDocumentType, documentGetDocumentTypeDocumentTypeTxtDocumentTypeResourcesGetStringRStringDocumentType);
            TextViewBindingAdapter.setText(this.txtName, documentGetNameJavaLangObjectNull);
            // txtValidatedAt receives the timestamp list text, not a single formatted date.
            TextViewBindingAdapter.setText(this.txtValidatedAt, documentGetTimestampListJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener goes on the whole row, so a tap anywhere on it reaches clickListener.
            this.rootView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This text is written under the same mask that chose the date, so a change of
            // activity alone still refreshes it.
            TextViewBindingAdapter.setText(this.txtUpdatedAt, documentGetFormattedUpdatedAt);
        }
    }
}
