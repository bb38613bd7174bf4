/*
 * Supplies ViewPager pages that loop: the item list is padded with a copy of the last item in
 * front and a copy of the first at the end, and getItemViewType maps padded positions back to real
 * indices. Each page is a Tag holding a DataBinding and a ViewHolder. destroyItem only marks a Tag
 * paused, and instantiateItem reuses a paused Tag of the same item type before inflating a new
 * one. Clicks on a page root reach the adapter's listeners with the holder's current position.
 */
package com.tortazo.databinding.ui;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public abstract class Banner2Adapter<T> extends PagerAdapter {
    private static final String TAG = "PagerAdapter";

    private LayoutInflater inflater;

    /**
     * Called by getItemViewType with an index into the unpadded list; the default 0 gives every
     * page one type, so any paused page can be reused.
     */
    public int itemType(int position) {
        return 0;
    }

    protected Context context;

    public Banner2Adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Every Tag ever created, paused or shown; nothing removes entries, so paused ones act as a
     * per-type pool.
     */
    private List<Tag> tags = new ArrayList<>();

    /**
     * Page object handed to ViewPager; pause is true from destroyItem until instantiateItem picks
     * the tag up again.
     */
    private class Tag {
        private DataBinding view;
        private int position;
        private boolean pause = false;
        private ViewHolder viewHolder;
        private int itemType = 0;
    }

    public class ViewHolder<T> {
        protected int position = -1;
        private int id;
        private DataBinding context;
        protected Banner2Adapter<T> adapter;

        public final void setAdapter(Banner2Adapter<T> adapter) {
            this.adapter = adapter;
        }

        /**
         * Needs setAdapter and setId first, since it reads the padded item through the adapter and
         * binds it under id.
         */
        final void setContext(int position) {
            this.position = position;
            setContext(adapter.item(position));
        }

        public final void setId(int id) {
            this.id = id;
        }

        /**
         * The listeners read position at click time, so a reused page reports the position it was
         * last bound to; the third argument is the clicked view's id. init runs once per holder,
         * after the listeners are set.
         */
        public void setView(DataBinding context) {
            this.context = context;
            context.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, v.getId());
                    }

                }
            });

            context.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onItemLongClickListener != null) {
                        return onItemLongClickListener.onItemLongClick(v, position, v.getId());
                    }
                    return false;
                }
            });
            init();
        }

        public void setContext(T t) {
            setContext(t, id);
        }

        public void setContext(Object obj, int id) {
            context.bindModel(id, obj);
        }

        public void init() {

        }
    }

    public abstract int layout(int itemType);

    public abstract int getModelId(int itemType);

    public int applicationId() {
        return 0;
    }

    public Application getApplication() {
        return null;
    }

    private RecyclerViewAdapter.OnItemClickListener onItemClickListener;
    private RecyclerViewAdapter.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemClickListener(RecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(RecyclerViewAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Called once per new Tag; override to return a subclass holder whose init or setContext does
     * extra binding.
     */
    public Banner2Adapter<T>.ViewHolder<T> createViewHolder(int itemType) {
        return new ViewHolder<>();
    }

    /**
     * Reuses a paused page of the same item type, or creates a new one.
     *
     * @param view     viewgroup
     * @param position 位置
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup view, int position) {
        int itemType = getItemViewType(position);
        Tag tag = null;
        for (Tag tag1 : tags) {
            if (tag1.pause && tag1.itemType == itemType) {
                tag = tag1;
                break;
            }
        }
        if (tag == null) {
            tag = new Tag();
            tag.itemType = itemType;
            tag.viewHolder = createViewHolder(itemType);
            tag.view = new DataBinding(layout(itemType), view, inflater);
            tag.viewHolder.setView(tag.view);
            Application application = getApplication();
            if (application != null) {
                tag.viewHolder.setContext(application, applicationId());
            }
            // These must run before setContext(position) below, which dereferences adapter and
            // binds under the model id.
            tag.viewHolder.setAdapter(this);
            tag.viewHolder.setId(getModelId(itemType));
            tags.add(tag);
        }
        // Both new and reused tags are rebound here, so a pooled view shows the item for its new
        // position.
        tag.position = position;
        tag.pause = false;
        tag.viewHolder.setContext(position);
        view.addView(tag.view.getRoot());
        return tag;
    }

    /**
     * destroy Item
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be removed.
     * @param object    The same object that was returned by instantiateItem.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Tag tag = (Tag) object;
        // The view is only detached; the tag stays in tags for a later instantiateItem with the
        // same item type.
        tag.pause = true;
        container.removeView(tag.view.getRoot());
    }

    private List<T> objects = new ArrayList<>();

    private T item(int position) {
        return objects.get(position);
    }

    /**
     * Example: empty adapter, addItem([A,B,C]) gives [C,A,B,C,A]; then addItem([D]) strips to
     * [A,B,C], appends D and pads again to [D,A,B,C,D,A].
     */
    public void addItem(List<T> list) {
        if (list == null || list.size() <= 0) return;
        // Drops the wrap copies from an earlier call so the new items follow the real last item;
        // with one or no items there is no padding to strip.
        if (objects.size() > 1) {
            objects.remove(objects.size() - 1);
            objects.remove(0);
        }
        objects.addAll(list);
        if (objects.size() < 2) {
            notifyDataSetChanged();
            return;
        }
        // After the front insert, index 1 holds the real first item, so it is the copy appended at
        // the end.
        objects.add(0, objects.get(objects.size() - 1));
        objects.add(objects.get(1));
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Tags are never removed from the list, so any object from instantiateItem counts as
        // unchanged and ViewPager keeps the page on notifyDataSetChanged.
        if (tags.indexOf(object) < 0) {
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    private ViewPager viewPager;

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        // The container must be a ViewPager or the cast throws ClassCastException.
        viewPager = (ViewPager) container;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == ((Tag) obj).view.getRoot();
    }

    /**
     * With padding, the front copy maps to the real last index and the end copy to 0. Example:
     * count 5 ([C,A,B,C,A]) maps position 0 to itemType(2), 4 to itemType(0) and 3 to itemType(2).
     */
    public final int getItemViewType(int position) {
        if (getCount() < 2) {
            return itemType(position);
        }
        if (position == 0) {
            return itemType(getCount() - 3);
        } else if (position == getCount() - 1) {
            return itemType(0);
        }
        return itemType(position - 1);
    }
}
