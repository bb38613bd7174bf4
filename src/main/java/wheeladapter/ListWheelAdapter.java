package wheeladapter;

import java.util.List;

/**
 * Wheel adapter over a fixed list: item i of the wheel is list item i.
 */
public class ListWheelAdapter<T> {
    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        // Not copied; changes to the list change the wheel.
        this.items = items;
    }

    public int getItemsCount() {
        // A null list counts as empty, so getItem then returns null for every index.
        return items == null ? 0 : items.size();
    }

    /**
     * Null outside 0..count-1.
     */
    public T getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return null;
    }
}
