// Stand-in for JsonViewer's JsonRecyclerView (com.yuyh.json:jsonviewer, not served): a RecyclerView
// that shows a JSON text as indented, coloured rows, one row per line of the pretty-printed JSON.
// The colours and the default text size are the shared ones of app.ui.adapter.ThemeAdapter.
// bindJson(String) is also written b(String), the name ConfigurationActivity calls.
package com.yuyh.jsonviewer.library;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.adapter.ThemeAdapter;

public class JsonRecyclerView extends RecyclerView {

    private static final String INDENT = "    ";

    private final JsonRowAdapter adapter = new JsonRowAdapter();

    public JsonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * Parses the text and shows it. Text that is not a JSON object or array is shown as one plain
     * row, so a broken configuration is still visible.
     */
    public void bindJson(String json) {
        List<CharSequence> rows = new ArrayList<>();
        try {
            Object value = new JSONTokener(json == null ? "" : json.trim()).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                appendValue(rows, new SpannableStringBuilder(), value, 0, false);
            } else {
                rows.add(String.valueOf(json));
            }
        } catch (JSONException e) {
            rows.add(String.valueOf(json));
        }
        adapter.setRows(rows);
    }

    public void b(String json) {
        bindJson(json);
    }

    /**
     * Text size of every row, in sp.
     */
    public void setTextSize(float textSize) {
        adapter.textSize = textSize;
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds the rows of one value. prefix holds what already stands on the value's first row (the
     * indent and the coloured key); trailingComma says whether a sibling follows it.
     */
    private void appendValue(List<CharSequence> rows, SpannableStringBuilder prefix, Object value, int depth, boolean trailingComma) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            rows.add(append(prefix, "{", ThemeAdapter.bracketColor));
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                SpannableStringBuilder row = new SpannableStringBuilder(indent(depth + 1));
                append(row, "\"" + key + "\"", ThemeAdapter.keyColor);
                row.append(": ");
                appendValue(rows, row, object.get(key), depth + 1, keys.hasNext());
            }
            rows.add(append(new SpannableStringBuilder(indent(depth)), trailingComma ? "}," : "}", ThemeAdapter.bracketColor));
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            rows.add(append(prefix, "[", ThemeAdapter.bracketColor));
            for (int i = 0; i < array.length(); i++) {
                appendValue(rows, new SpannableStringBuilder(indent(depth + 1)), array.get(i), depth + 1, i < array.length() - 1);
            }
            rows.add(append(new SpannableStringBuilder(indent(depth)), trailingComma ? "]," : "]", ThemeAdapter.bracketColor));
        } else {
            String text;
            int color;
            if (value == null || value == JSONObject.NULL) {
                text = "null";
                color = ThemeAdapter.nullColor;
            } else if (value instanceof Boolean) {
                text = value.toString();
                color = ThemeAdapter.booleanColor;
            } else if (value instanceof Number) {
                text = value.toString();
                color = ThemeAdapter.numberColor;
            } else {
                text = JSONObject.quote(value.toString());
                color = ThemeAdapter.stringColor;
            }
            append(prefix, text, color);
            if (trailingComma) prefix.append(",");
            rows.add(prefix);
        }
    }

    private static SpannableStringBuilder append(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private static String indent(int depth) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < depth; i++) builder.append(INDENT);
        return builder.toString();
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    private static class JsonRowAdapter extends ThemeAdapter<RowHolder> {
        private List<CharSequence> rows = new ArrayList<>();
        float textSize = ThemeAdapter.textSize;

        void setRows(List<CharSequence> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setTypeface(Typeface.MONOSPACE);
            return new RowHolder(text);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            holder.text.setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
