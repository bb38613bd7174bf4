/*
 * Fills numbered placeholders such as {0} or {12} in a format string with the text of the matching
 * argument, and turns a single argument into text, writing a stack trace for throwables. Example:
 * format("a {0} b {1}", "x") gives "a x b null", because index 1 has no argument.
 */
package com.tortazo.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Util {

    /**
     * 格式化字符串: "This is log message: {0}", name
     */
    public static String format(String format, Object... args) {
        try {
            Pattern p = Pattern.compile("\\{[0-9]+\\}");
            Matcher m = p.matcher(format);
            // The matcher scans the original string, so later replacements do not shift it; a
            // repeated index is replaced everywhere on its first match.
            while (m.find()) {
                String group = m.group();
                int index = Integer.valueOf(group.substring(1, group.length() - 1));
                String need = args.length > index ? object2string(args[index]) : "null";
                format = format.replaceAll(String.format("\\{%d\\}", index), Matcher.quoteReplacement(need));
            }
        } catch (Exception ignore) {
        }
        return format;
    }

    /**
     * 获取对象的文本
     */
    private static String object2string(Object o) {
        if (o == null) {
            return "null";
        }
        // If any throwable in the cause chain is an UnknownHostException, the result is an empty
        // string instead of a trace.
        if (o instanceof Throwable) {
            Throwable throwable = (Throwable) o;
            Throwable temp = throwable;
            while (temp != null) {
                if (temp instanceof UnknownHostException) {
                    return "";
                }
                temp = temp.getCause();
            }
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        } else return String.valueOf(o);
    }

}
