/*
 * Stand-in for NiceSpinner (angmarch), written from this app's calls; not the library's code. A
 * TextView that shows the chosen item and, when tapped, a drop-down list to choose from.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's list itself, not a copy, so items the caller adds or removes later show up
 * the next time the list opens.
 */
public class NiceSpinner extends TextView {

    private List<?> mItems = new ArrayList<>();
    private int mSelectedIndex = 0;
    private AdapterView.OnItemSelectedListener mListener;
    private ListPopupWindow mPopup;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) {
                    showDropDown();
                }
            }
        });
    }

    /** Shows the list and selects its first item. */
    public <T> void attachDataSource(List<T> list) {
        mItems = list == null ? new ArrayList<T>() : list;
        mSelectedIndex = 0;
        showSelected();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** The chosen index; if the list has since shrunk below it, the choice goes back to 0. */
    public int getSelectedIndex() {
        if (mSelectedIndex >= mItems.size()) {
            mSelectedIndex = 0;
            showSelected();
        }
        return mSelectedIndex;
    }

    /** Selects without calling the listener, as a choice made in code. */
    public void setSelectedIndex(int position) {
        if (position >= 0 && position < mItems.size()) {
            mSelectedIndex = position;
            showSelected();
        }
    }

    private void showSelected() {
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(mSelectedIndex)));
    }

    private void showDropDown() {
        if (mItems.isEmpty()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (Object item : mItems) {
            labels.add(String.valueOf(item));
        }
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            mPopup.setAnchorView(this);
            mPopup.setModal(true);
        }
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectedIndex = position;
                showSelected();
                mPopup.dismiss();
                if (mListener != null) {
                    mListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        mPopup.show();
        if (mPopup.getListView() != null) {
            mPopup.getListView().setSelection(mSelectedIndex);
        }
    }
}
