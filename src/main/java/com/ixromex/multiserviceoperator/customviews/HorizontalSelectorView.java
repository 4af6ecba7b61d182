/*
 * Shows a row of selectable text items built from a list of ModelSelcterItem, highlights one of
 * them and reports taps. setData stores the list, listener, selection and image flag, then calls
 * setSampleData, which clears rootView and inflates one item view per entry. A tap records the new
 * index, calls the listener and rebuilds the whole row. setPosition rebuilds from the stored list
 * and flags, so it shows items only after setData has run. rootView is set in onFinishInflate,
 * which has to run before any rebuild.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import java.util.ArrayList;
import java.util.List;

public class HorizontalSelectorView extends LinearLayout {


    /**
     * Holds the last list passed in, which setPosition rebuilds from; it starts empty, so a
     * rebuild before setData produces no items.
     */
    public List<ModelSelcterItem> mModelSelcterItems = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public Context mContext;
    /**
     * Index of the highlighted item; an index outside 0 to size minus 1 leaves every item
     * unhighlighted.
     */
    public int selectedPositon = 0;
    public boolean imageVisibility = false;
    public LinearLayout rootView;
    public SessionManager sessionManager;
    public TextView text;

    public HorizontalSelectorView(Context context) {
        super(context);

        initializeViews(context);

    }

    public HorizontalSelectorView(Context context,
                                  AttributeSet attrs) {
        super(context, attrs);

        initializeViews(context);

    }

    public HorizontalSelectorView(Context context,
                                  AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);

        initializeViews(context);

    }

    public HorizontalSelectorView(Context context,
                                  AttributeSet attrs,
                                  int defStyle,
                                  int arg) {
        super(context, attrs, defStyle, arg);

        initializeViews(context);

    }

    /**
     * Inflates the container layout into this view itself and creates the SessionManager that
     * later supplies the highlight color.
     */
    private void initializeViews(Context context) {
        mContext = context;
        sessionManager = new SessionManager(context);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.horizontal_selector_view, this);

    }

    /**
     * Rebuilds every item from scratch on each call; removing the old children first keeps the row
     * from growing each time the selection changes.
     */
    private void setSampleData(List<ModelSelcterItem> modelSelcterItems, final OnItemClickListener onItemClickListener, int currentPositon, boolean showImage) {
        selectedPositon = currentPositon;
        this.mModelSelcterItems = modelSelcterItems;
        rootView.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        for (int i = 0; i < modelSelcterItems.size(); i++) {
            View view1 = inflater.inflate(R.layout.layout_horizontal_selector_item, null);
            final TextView textView = view1.findViewById(R.id.text);
            ImageView imageView = view1.findViewById(R.id.image);
            // String concatenation turns a null value into the text null rather than throwing.
            textView.setText("" + modelSelcterItems.get(i).value);

            if (showImage) {
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setVisibility(GONE);
            }

            // The tick or alert icon follows validate whether or not the image is shown.
            if (modelSelcterItems.get(i).validate) {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_tick_vector));
            } else {
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_alert_hazard_vector));
            }


            Drawable drawable;
            // The selected item gets white text on a rounded background in the session's app
            // color; every other item gets grey text on a grey-bordered drawable.
            if (selectedPositon == i) {
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                drawable = StatusUtil.getRectangularRounded("" + sessionManager.getAppColor());

            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.muted_grey));
                drawable = mContext.getResources().getDrawable(R.drawable.circle_filled_grey_border);
            }

            textView.setBackground(drawable);
            // A copy of the loop index that the click handler can capture. Example: with three
            // items, tapping the third sets selection 2, passes item 2 to the listener and
            // rebuilds the row with that item highlighted.
            final int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPositon = finalI;
                    // The listener runs before the rebuild, and it is the listener passed to this
                    // call rather than the onItemClickListener field.
                    onItemClickListener.onClick(modelSelcterItems.get(finalI));
                    setSampleData(modelSelcterItems,onItemClickListener,finalI,showImage);


                }
            });
            rootView.addView(view1);
        }

    }


    /**
     * Looks up rootView once the layout is in place; a failed lookup is shown as a toast instead
     * of being thrown.
     */
    @Override
    public void onFinishInflate() {

        super.onFinishInflate();
        try {
            rootView = findViewById(R.id.root_view);
            text = findViewById(R.id.text);
        } catch (Exception e) {
            Toast.makeText(mContext, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the arguments in fields so that later setPosition calls can redraw with the same list,
     * listener and image flag.
     */
    public void setData(List<ModelSelcterItem> modelSelcterItems, OnItemClickListener onItemClickListener, int position, boolean showImage) {
        this.mModelSelcterItems = modelSelcterItems;
        this.onItemClickListener = onItemClickListener;
        this.imageVisibility = showImage;

        setSampleData(modelSelcterItems, onItemClickListener, position, showImage);

    }

    /**
     * Moves the highlight to position by rebuilding from the stored data; any exception during the
     * rebuild is caught and discarded, so the call then changes nothing visible.
     */
    public void setPosition(int position) {
        try {
            setSampleData(mModelSelcterItems,onItemClickListener,position,imageVisibility);
        }catch (Exception e){


        }
    }


    public interface OnItemClickListener {
        void onClick(ModelSelcterItem modelSelcterItem);
    }

    /**
     * One entry in the row: value is the text shown and validate chooses between the tick icon and
     * the alert icon.
     */
    public static class ModelSelcterItem {
        public String id;
        public String value;
        public String xVal;
        public boolean validate;

        public ModelSelcterItem(String id, String value, String xVal, boolean validate) {
            this.id = id;
            this.value = value;
            this.xVal = xVal;
            this.validate = validate;
        }
    }
}
