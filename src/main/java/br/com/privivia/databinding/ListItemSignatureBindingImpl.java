/*
 * Binds one signature-file list row: a SignatureFile supplies the file name, the size text and a
 * PDF-or-JPG icon, and a click listener goes on the delete button. Each setter stores a value,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those
 * bits and updates only the views whose inputs changed. Bit 0x4 marks a full refresh and is part
 * of every mask checked, so invalidateAll redraws everything.
 */
package br.com.privivia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.privivia.R;

public class ListItemSignatureBindingImpl extends ListItemSignatureBinding  {

    /**
     * Null because this row layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, each with its slot in the bindings array; bottomBarView has no
        // expression and goes to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomBarView, 5);
    }

    public ListItemSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, 1 to 4 are the views carrying binding
        // tags, and slot 5 is the id-mapped bottomBarView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views, now that the fields hold the
        // references.
        this.btnDelete.setTag(null);
        this.imgFileType.setTag(null);
        this.rootView.setTag(null);
        this.txtFileName.setTag(null);
        this.txtFileSize.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies both the 0x5 and
                // 0x6 checks in executeBindings, so narrower bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 26 is the signature file and 3 is the click listener; any other id returns
        // false, so the caller knows this layout lacks that variable.
        if (26 == variableId) {
            setSignatureFile((br.com.privivia.model.SignatureFile) variable);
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
    public void setSignatureFile(@Nullable br.com.privivia.model.SignatureFile SignatureFile) {
        this.mSignatureFile = SignatureFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 26, then schedules a rebind instead of updating views
        // now, so several setter calls made before the rebind runs are merged into one pass.
        notifyPropertyChanged(26);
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
        // Nothing observable is tracked (the base was given zero local fields), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that fires during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringSize = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        br.com.privivia.model.SignatureFile signatureFile = mSignatureFile;
        boolean signatureFilePDFType = false;
        String signatureFileName = null;
        android.graphics.drawable.Drawable imgFileTypeViewAndroidDrawablePdfIconFileImgFileTypeViewAndroidDrawableJpgIconFile = null;

        // 0x5 means the file changed or a full refresh is due. With a null file, the name and size
        // stay null and the PDF flag stays false, so the JPG icon is shown.
        if ((dirtyFlags & 0x5L) != 0) {



                if (signatureFile != null) {
                    // read signatureFile.PDFType
                    signatureFilePDFType = signatureFile.isPDFType();
                    // read signatureFile.name
                    signatureFileName = signatureFile.getName();
                    // read signatureFile.size
                    javaLangStringSize = signatureFile.getSize();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(signatureFilePDFType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read signatureFile.PDFType ? @drawable/pdf_icon_file : @drawable/jpg_icon_file
                imgFileTypeViewAndroidDrawablePdfIconFileImgFileTypeViewAndroidDrawableJpgIconFile = ((signatureFilePDFType) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFileType.getContext(), R.drawable.pdf_icon_file)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFileType.getContext(), R.drawable.jpg_icon_file)));
        }
        // Runs only on a listener change (0x2) or a full refresh. For example, calling
        // setClickListener alone leaves the flags at 0x2, so the text and icon are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDelete.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFileType, imgFileTypeViewAndroidDrawablePdfIconFileImgFileTypeViewAndroidDrawableJpgIconFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFileName, signatureFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFileSize, javaLangStringSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signatureFile
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): signatureFile.PDFType ? @drawable/pdf_icon_file : @drawable/jpg_icon_file
        flag 4 (0x10L): signatureFile.PDFType ? @drawable/pdf_icon_file : @drawable/jpg_icon_file
    flag mapping end*/
}
