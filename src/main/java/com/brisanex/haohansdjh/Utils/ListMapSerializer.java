/*
 * Flattens lists and maps into delimited text, and parses such text back into lists of strings and
 * maps with string keys. Map text starts with "M" and holds key=value entries, each ended by "|".
 * The parsers read a leading "M" or "L" as a nested map or list. listToString joins items with ">"
 * under a "分类:" prefix, while parseList splits on ",".
 */
package com.brisanex.haohansdjh.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ListMapSerializer {
	// 序列化中元素之间的分隔数据
	private static final String COMMA_SEPARATOR = ",";
	private static final String PIPE_SEPARATOR = "|";
	private static final String EQUALS_SEPARATOR = "=";
	private static final String NESTED_SEPARATOR = ">";

	/**
	 * Null elements and the "" literal are skipped. Nested lists and maps always get a trailing
	 * ">", and plain values get one unless they sit at the last index. Examples: [a, b] gives
	 * "分类:a>b", [a, null] gives "分类:a>", and [[x], y] gives "分类:分类:x>y".
	 */
	public static String listToString(List<?> list) {
		StringBuffer sb = new StringBuffer();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) != null && list.get(i) != "") {
					if (list.get(i) instanceof List) {
						sb.append(listToString((List<?>) list.get(i)));
						sb.append(NESTED_SEPARATOR);
					} else if (list.get(i) instanceof Map) {
						sb.append(mapToString((Map<?, ?>) list.get(i)));
						sb.append(NESTED_SEPARATOR);
					} else {
						sb.append(list.get(i));
						if (i != list.size() - 1) {
							sb.append(NESTED_SEPARATOR);
						}
					}
				}
			}
		}
		return "分类:"+sb.toString();
	}


	/**
	 * The parameter shadows the NESTED_SEPARATOR constant, so plain items are joined with the
	 * caller's separator and no prefix is added. Nested lists still go through listToString, with
	 * ">" and its prefix.
	 */
	public static String joinList(List<?> list,String NESTED_SEPARATOR) {
		StringBuffer sb = new StringBuffer();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) != null && list.get(i) != "") {
					if (list.get(i) instanceof List) {
						sb.append(listToString((List<?>) list.get(i)));
						sb.append(NESTED_SEPARATOR);
					} else if (list.get(i) instanceof Map) {
						sb.append(mapToString((Map<?, ?>) list.get(i)));
						sb.append(NESTED_SEPARATOR);
					} else {
						sb.append(list.get(i));
						if (i != list.size() - 1) {
							sb.append(NESTED_SEPARATOR);
						}
					}
				}
			}
		}

		return sb.toString();
	}
	/**
	 * Null keys and null values are skipped, and nested values are written as key,nested-text.
	 * Example: {a=1} gives "Ma=1|". Entry order follows the map's iterator.
	 */
	public static String mapToString(Map<?, ?> map) {
		StringBuffer sb = new StringBuffer();
		Iterator iter = map.keySet().iterator();
		while (iter.hasNext()) {
			Object key = iter.next();
			if (key != null) {
				Object value = map.get(key);
				if (value instanceof List) {
					sb.append(key.toString() + COMMA_SEPARATOR
							+ listToString((List<?>) value));
					sb.append(PIPE_SEPARATOR);
				} else if (value instanceof Map) {
					sb.append(key.toString() + COMMA_SEPARATOR
							+ mapToString((Map<?, ?>) value));
					sb.append(PIPE_SEPARATOR);
				} else if (value != null) {
					sb.append(key.toString() + EQUALS_SEPARATOR
							+ value.toString());
					sb.append(PIPE_SEPARATOR);
				}
			}
		}
		return "M" + sb.toString();
	}

	public static List<Object> parseList(String result) {
		if (result != null && !result.equals("")) {
			// The first character is dropped as the type marker, and the rest is split on ",",
			// e.g. "La,b" gives [a, b]. split discards trailing empty pieces.
			result = result.substring(1);
			List<Object> list = new ArrayList<Object>();
			String[] strList = result.split(COMMA_SEPARATOR);
			for (String str : strList) {
				if (str.startsWith("M")) {
					Map<String, Object> map = parseMap(str);
					list.add(map);
				} else if (str.startsWith("L")) {
					list.add(parseList(str));
				} else {
					list.add(str);
				}
			}
			return list;
		}
		return null;
	}

	public static List<Object> parseListWithSeparator(String result,String SPLIT) {
		if (result != null && !result.equals("")) {
			// The whole string is kept. SPLIT is a regular expression, so "|" would need escaping.
			// An empty piece, as from two adjacent separators, makes charAt(0) throw.
			result = result.substring(0);
			List<Object> list = new ArrayList<Object>();
			String[] strList = result.split(SPLIT.length()>0?SPLIT:COMMA_SEPARATOR);
			for (String str : strList) {
				if (str.charAt(0) == 'M') {
					Map<String, Object> map = parseMap(str);
					list.add(map);
				} else if (str.charAt(0) == 'L') {
					list.add(parseList(str));
				} else {
					list.add(str);
				}
			}
			return list;
		}
		return null;
	}

	public static Map<String, Object> parseMap(String mapStr) {
		if (mapStr != null && !mapStr.equals("")) {
			mapStr = mapStr.substring(1);

			Map<String, Object> map = new HashMap<String, Object>();
			// The pipe is escaped because split takes a regex. A piece without "=" maps its key to
			// "", e.g. "Ma=1|b" gives {a=1, b=""}.
			String[] strs = mapStr.split("\\" + PIPE_SEPARATOR);
			for (String str : strs) {
				String[] props = str.split(EQUALS_SEPARATOR);
				if (props.length >= 1) {
					String key = props[0];
					String value = props.length > 1 ? props[1] : "";
					if (value.startsWith("M")) {
						map.put(key, parseMap(value));
					} else if (value.startsWith("L")) {
						map.put(key, parseList(value));
					} else {
						map.put(key, value);
					}
				}
			}

			return map;
		}

		return null;
	}
}
