/*
 * Read-only dropdown field built on an autocomplete text view. init installs an adapter over the
 * given list, removes the key listener so nothing can be typed, and opens the dropdown on touch or
 * focus. The chosen position is held in selectedIndex. getSelectedItem resolves that index through
 * the current adapter, setSelectedItem sets it by an equality search, and the saved-state bundle
 * carries it across view recreation.
 */
package br.com.privivia.dynamicform.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import br.com.privivia.R;

import java.util.List;

@SuppressLint("AppCompatCustomView")
public class CustomSpinnerView extends AppCompatAutoCompleteTextView {
    /**
     * Created by init and kept here so setSelectedItem can reattach it after clearing the adapter
     * for a moment.
     */
    ArrayAdapter adapter;

    List values;

    private static final String SELECTED_INDEX = "SELECTED_INDEX";

    /**
     * -1 means no selection. Any other value is a position in the adapter's items.
     */
    private int selectedIndex = -1;

    public CustomSpinnerView(Context context) {
        super(context);
    }

    public CustomSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The superclass state is nested under its own key so onRestoreInstanceState can unwrap it
        // and pass it back unchanged.
        bundle.putParcelable("instanceState", super.onSaveInstanceState());

        bundle.putInt(SELECTED_INDEX, selectedIndex);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) { // implicit null check
            Bundle bundle = (Bundle) state;
            // Bundle.getInt returns 0 when the key is missing, so a bundle without it would
            // restore the first item as selected.
            selectedIndex = bundle.getInt(SELECTED_INDEX);
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
            return;
        }

        super.onRestoreInstanceState(state);
    }

    public int getSelectedIndex(){
        return selectedIndex;
    }

    public Object getSelectedItem(){
        // Returns null when there is no adapter, no selection, or the index is past the end of the
        // list, for example index 3 with a three-item list.
        if (getAdapter() == null || selectedIndex < 0 || getAdapter().getCount() <= selectedIndex)
            return null;

        return getAdapter().getItem(selectedIndex);
    }

    public void setSelectedItem(Object object) {
        if (object == null) {
            // With the adapter detached, setText has no filter to run, so the text change does not
            // start autocomplete filtering.
            setAdapter(null);
            setText("");
            selectedIndex = -1;
            setAdapter(adapter);
        }

        // A linear scan by equals with no early exit. Each match overwrites the previous one, so
        // with duplicate items the last matching position wins.
        int len = getAdapter().getCount();
        for (int i = 0; i < len; i++) {
            Object o = getAdapter().getItem(i);
            // If nothing matches, the text and selectedIndex keep their previous values.
            if (o.equals(object)) {
                setAdapter(null);
                setText(o.toString());
                selectedIndex = i;
                setAdapter(adapter);
            }
        }
    }

    public interface ItemClickedCallback {
        void onItemClicked(Object item);
    }

    public void init(List values) {
        init(values, null);
    }

    public void init(List values, ItemClickedCallback callback) {
        adapter = new ArrayAdapter(getContext(), R.layout.row_spinner, values);
        this.values = values;
        setAdapter(adapter);
        // A null key listener makes the text non-editable, so the value can only change by picking
        // from the dropdown.
        setKeyListener(null);

        // Returning true consumes the touch, so the default cursor handling never runs. The
        // dropdown opens and focus moves to the parent view.
        setOnTouchListener((view, motionEvent) -> {
            ((AutoCompleteTextView)view).showDropDown();
            ((View)view.getParent()).requestFocus();
            return true;
        });

        setOnItemClickListener((adapterView, view, i, l) -> {
            // i is the adapter position, the same index that getSelectedItem reads back.
            selectedIndex = i;

            if (callback != null)
                callback.onItemClicked(adapter.getItem(i));
        });

        setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                hideKeyboard();
                // The call is posted to the UI thread's message queue, so the dropdown opens after
                // the focus change has finished processing.
                post(this::showDropDown);
            }
        });

        // A single-item list is preselected: index 0 and its text are set without any user action.
        if (values.size() == 1) {
            selectedIndex = 0;
            setText(values.get(0).toString());
        }
    }

    /**
     * Hides the soft keyboard only when the context is an Activity with a focused view. In any
     * other case it does nothing.
     */
    private void hideKeyboard() {
        Context context = getContext();
        if (context instanceof Activity) {
            View view = ((Activity) getContext()).getCurrentFocus();
            if (view != null) {
                InputMethodManager imm =(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
    }
}
