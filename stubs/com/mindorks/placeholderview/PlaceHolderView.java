// Stand-in for the PlaceHolderView library (not served): a RecyclerView that shows plain holder
// objects. For each holder added it finds the generated <Holder>$ViewBinder (by name, through
// reflection), builds it with the holder, inflates the binder's layout and lets the binder bind
// it. a(Object), I() and f(int) are the names the app's code calls addView, refresh and the
// scroll to a position by.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import k.p.a.m_2;

public class PlaceHolderView extends RecyclerView {

    private ViewAdapter viewAdapter;
    // True while RecyclerView.setLayoutManager runs: it clears its child views through
    // removeAllViews, which must not drop the holders then.
    private boolean changingLayoutManager;

    public PlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    private void setUp(Context context) {
        viewAdapter = new ViewAdapter();
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        setAdapter(viewAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        changingLayoutManager = true;
        try {
            super.setLayoutManager(layout);
        } finally {
            changingLayoutManager = false;
        }
    }

    /**
     * Appends a holder at the end of the list. The holder's class (or a superclass) must have a
     * generated $ViewBinder; any other object is refused with an IllegalArgumentException.
     */
    public PlaceHolderView addView(Object resolver) {
        viewAdapter.add(resolver);
        return this;
    }

    /** addView under the name the app's code calls it by. */
    public PlaceHolderView a(Object resolver) {
        return addView(resolver);
    }

    /** Removes the holder at this adapter position; its binder is unbound. */
    public PlaceHolderView removeView(int position) {
        viewAdapter.remove(position);
        return this;
    }

    /** Removes every holder; their binders are unbound. */
    @Override
    public void removeAllViews() {
        if (changingLayoutManager || viewAdapter == null) {
            super.removeAllViews();
            return;
        }
        viewAdapter.clear();
    }

    /** Binds every shown holder again (refresh), so each holder's resolveView runs once more. */
    public void I() {
        viewAdapter.notifyDataSetChanged();
    }

    /** Scrolls smoothly until the holder at this position is shown. */
    public void f(int position) {
        smoothScrollToPosition(position);
    }

    public RecyclerView.Adapter<?> getViewAdapter() {
        return viewAdapter;
    }

    private static m_2<Object, View> createBinder(Object resolver) {
        if (resolver == null) {
            throw new IllegalArgumentException("PlaceHolderView: a null holder has no view binder");
        }
        for (Class<?> type = resolver.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Class<?> binderClass;
            try {
                binderClass = Class.forName(type.getName() + "$ViewBinder", true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            for (Constructor<?> constructor : binderClass.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 1 && parameters[0].isInstance(resolver)) {
                    try {
                        @SuppressWarnings("unchecked")
                        m_2<Object, View> binder = (m_2<Object, View>) constructor.newInstance(resolver);
                        return binder;
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("PlaceHolderView: cannot create " + binderClass.getName(), e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("PlaceHolderView: no $ViewBinder for " + resolver.getClass().getName());
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        m_2<Object, View> binder;

        ItemHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ViewAdapter extends RecyclerView.Adapter<ItemHolder> {
        private final List<m_2<Object, View>> binders = new ArrayList<>();

        void add(Object resolver) {
            binders.add(createBinder(resolver));
            notifyItemInserted(binders.size() - 1);
        }

        void remove(int position) {
            m_2<Object, View> binder = binders.remove(position);
            binder.unbind();
            notifyItemRemoved(position);
        }

        void clear() {
            for (m_2<Object, View> binder : binders) {
                binder.unbind();
            }
            binders.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return binders.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Rows are recycled only among holders that inflate the same layout.
            return binders.get(position).getLayoutId();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            holder.binder = binders.get(position);
            holder.binder.bindView(holder.itemView, position);
        }

        @Override
        public void onViewRecycled(ItemHolder holder) {
            if (holder.binder != null) {
                holder.binder.recycleView();
                holder.binder = null;
            }
        }
    }
}
