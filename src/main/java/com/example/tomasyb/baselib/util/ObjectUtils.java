package com.example.tomasyb.baselib.util;

import java.util.Collection;

public class ObjectUtils {

    public static boolean isNotEmpty(Object obj) {
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        return obj != null;
    }
}
