package lists;

import java.util.List;

public abstract class ListIndexUtils {

    /**
     * Whether the index points at an element of the list; false for a null list.
     */
    public static boolean isValidIndex(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size();
    }
}
