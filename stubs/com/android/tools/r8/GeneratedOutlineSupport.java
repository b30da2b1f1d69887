// Stand-in for R8's outlined helpers (generated at shrinking, in no artifact): the string building and logging they stand for.
package com.android.tools.r8;

import android.util.Log;

public class GeneratedOutlineSupport {

    public static String outline26(Exception exception, String prefix, String tag) {
        String message = prefix + exception;
        Log.e(tag, message);
        return message;
    }

    public static StringBuilder outline27(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Log.d(tag, builder.toString());
        return builder;
    }

    public static StringBuilder outline28(StringBuilder builder, String first, String second, int third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder outline29(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third);
    }
}
