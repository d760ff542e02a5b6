/*
 * Static helpers with no shared state. One group turns any Object into a String, Integer, Long or
 * Boolean: null becomes "" for getString, and a failed parse becomes null. Another formats and
 * compares dates by building a new SimpleDateFormat on each call and comparing zero-padded day
 * strings. The rule-based display methods combine the day checks in a fixed order. Html2Text
 * strips markup through a chain of regex passes.
 */
package cn.jalsavel.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**   
 * 功能：字符串工具类
 */
public class StringUtil {

	/**
	 * 空字符串
	 * @param string
	 * @return
	 */
	public static boolean isEmpty(String string) {
		// Null and zero-length both count as empty, but whitespace such as " " does not.
		if (string == null || string.length() == 0){
			return true;
		}
		return false;
	}

	/**
	 * 非空字符串
	 * @param string
	 * @return
	 */
	public static boolean isNotEmpty(String string) {
		return !isEmpty(string);
	}

	/**
	 * 判断是否为是否为空
	 * @param o
	 * @return
     */
	public static boolean isNull(Object o) {
		return o == null ? true : false;
	}

	/**
	 * object转Integer类型
	 * @param value
	 * @return
	 */
	public static Integer getInteger(Object value) {
		String strValue = getString(value);
		Integer intValue = null;
		try{
			// getString turns null into "", so trim cannot fail. Blank or non-numeric text like
			// "12a" throws NumberFormatException, which is swallowed, so the result is null; " 42
			// " gives 42.
			intValue = new Integer(strValue.trim());
		}catch(Exception e){}
		return intValue;
	}

	/**
	 * object转Long類型
	 * @param value
	 * @return
	 */
	public static Long getLong(Object value) {
		String strValue = getString(value);
		Long longValue = null;
		try{
			// Same as getInteger, and text outside the long range also yields null.
			longValue = new Long(strValue.trim());
		}catch(Exception e){}
		return longValue;
	}


	/**
	 * object转boolean类型
	 * @param value
	 * @return
	 */
	public static Boolean getBoolean(Object value) {
		if (value instanceof Boolean){
			return (Boolean) value;
		}
		if (value instanceof Number){
			Number num = (Number) value;
			// intValue truncates, so 0.5 gives false, and a Long of 4294967296 gives an intValue
			// of 0 and so false.
			return num.intValue() == 0 ? false : true;
		}

		// Null, empty text and "null" in any letter case give null rather than false.
		if (value == null || "".equals(value.toString()) || value.toString().equalsIgnoreCase("null")){
			return null;
		}

		try {
			// The String constructor yields true only for "true" ignoring case, so the text "1" or
			// "yes" gives false, unlike the Number 1.
			return new Boolean(value.toString());
		} catch (Exception e) {
			return value.toString().trim().length() <= 0 ? false : true;
		}

	}
	
	
	/**
	 * 格式化时间
	 * @param date
	 * @param pattern
	 * @return
	 */
	public static String getDateStr(Date date,String pattern){
		if (date == null){
			return "";
		}
		// An invalid pattern throws IllegalArgumentException; Locale.CHINESE decides month and
		// weekday names if the pattern asks for them.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern,Locale.CHINESE);
		return sdf.format(date);
	}

	/**
	 * 获得时间"yyyy-MM-dd HH:mm:ss"
	 * @param date
	 * @return
	 */
	public static String getDateStr(Date date){
		return getDateStr(date,"yyyy-MM-dd HH:mm:ss");
	}


	/**
	 * Object转string类型
	 * @param value
	 * @return
	 */
	public static String getString(Object value) {
		return value == null ? "" : value.toString();
	}

	/**
	 * yyyy-MM-dd HH:mm:ss格式的当前时间
	 * @return
	 */
	public static String getCurTime(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		return sdf.format(new Date());
	}

	/**
	 * 当前时间
	 * @return
	 */
	public static String getCurrentDate(){
		return getDateStr(new Date());
	}

	/**
	 * 提示字符串
	 * @param text
	 * @param parms
	 * @return
	 */
	public static String getPromptingString(String text,String... parms){
		// Placeholder {i} takes parms[i], and every occurrence is replaced; for example
		// "第{0}页共{1}页" with "2","5" gives "第2页共5页". Null values insert "", and quoteReplacement
		// keeps "$" and "\" literal. A value inserted for {0} that contains "{1}" is itself
		// replaced on the next pass.
		for(int i=0;i<parms.length;i++){
			if (text.contains("{" + i + "}")){
				String replaceWith = parms[i];
				if (replaceWith == null){
					replaceWith = "";
				}
				text = text.replaceAll("\\{" + i + "\\}", Matcher.quoteReplacement(replaceWith));
			}
		}
		return text;
	}

	/**
	 * int相等
	 * @param intValue
	 * @param expectValue
	 * @return
	 */
	public static boolean isEqualsInt(Integer intValue,int expectValue) {
		// Null is treated as 0, so isEqualsInt(null, 0) is true.
		intValue = intValue == null ? 0 : intValue;
		return intValue.equals(expectValue);
	}

	/**
	 * 生成localId
	 * @return
	 */
	public static String newLocalId(){
		SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmssSSS", Locale.CHINESE);
		// 13 digits of month-to-millisecond time plus a random integer from 1000 to 9999 give a
		// 17-character id with no year; calls within the same millisecond differ only in the
		// random part.
		return  sdf.format(new Date()) + (int)(Math.random() * 9000 + 1000);
	}

	/**
	 * html文本取出，转为text文本
	 * @param htmlStr
	 * @return
	 */
	public static String Html2Text(String htmlStr) {
		// Order matters: script and style blocks are removed with their contents first, because
		// the later tag passes would drop only the tags and leave the code as text.
		String textStr = "";
		try {
			java.util.regex.Pattern p_script;
			java.util.regex.Matcher m_script;
			java.util.regex.Pattern p_style;
			java.util.regex.Matcher m_style;

			//定义script的正则表达式{或<script[^>]*?>[//s//S]*?<///script>}
			String regEx_script = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>";
			// 定义style的正则表达式{或<style[^>]*?>[//s//S]*?<///style>}  
			String regEx_style = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>";
			// 定义HTML标签的正则表达式  
			String regEx_html = "(?ims)<\\w*(\\s*\\w+\\=\"[^\"]*\")*/?>|</\\w+>";
			p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
			m_script = p_script.matcher(htmlStr);
			htmlStr = m_script.replaceAll(""); // 过滤script标签  

			p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
			m_style = p_style.matcher(htmlStr);
			htmlStr = m_style.replaceAll(""); // 过滤style标签  

			// Matches closing tags and opening tags whose attributes are all written name="value",
			// such as <p class="a"> or <br/>.
			htmlStr = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll(""); //仅仅过滤<开头，如股票数据等开头有<开头的内容仍可以保留不动  

			htmlStr = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll(""); //过滤所有带<>的标签  

			// After the earlier passes, a remaining "<" has no later ">", so this removes from it
			// to the end of the text; for example "x<5 y" becomes "x".
			textStr = Pattern.compile("<[^>]+", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll(""); //全部过滤所有与<开头的内容，如股票数据等允许<开头的内容也须过滤掉  

			// &nbsp; is the only entity decoded.
			textStr = textStr.replaceAll("&nbsp;", " ");

		} catch (Exception e) {
			// Null input makes the matcher throw, and any exception yields "".
			return "";
		}

		return textStr;
	}

	/**
	 * 判斷是否为今天
	 * @param date
	 * @return
	 */
	public static boolean isToDay(Date date) {
		SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
		// Date must be non-null. Comparing yyyy-MM-dd strings compares calendar days in the
		// default time zone and ignores the time of day.
		String dateString = SDF.format(date).toString();
		if (dateString.equals(SDF.format(new Date()))) {
			return true;
		}
		return false;

	}

	/**
	 * 判断是否为昨天
	 * @param date
	 * @return
	 */
	public static boolean isYesterday(Date date) {
		SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
		Calendar calendar = Calendar.getInstance();
		// Calendar.add crosses month and year edges, so on the first of a month this is the
		// previous month's last day.
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		String yesterday = SDF.format(calendar.getTime());
		String dString = SDF.format(date).toString();
		if (dString.equals(yesterday)) {
			return true;
		}
		return false;
	}

	/**
	 * 判断一个时间落入在 2 天到 7 天前的时间中吗？
	 * @return
	 */
	public static boolean isBetweenTowDayAndFiveDayBefore(Date date) {
		SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
		Calendar calendar = Calendar.getInstance();
		// before is today minus 2 and five is today minus 7. Zero-padded day strings sort like
		// dates, so the test is an inclusive range; on the 10th it accepts the 3rd through the
		// 8th.
		calendar.add(Calendar.DAY_OF_MONTH, -2);
		Date before = calendar.getTime();
		calendar.add(Calendar.DAY_OF_MONTH, -5);
		Date five = calendar.getTime();
		String beforeStr = SDF.format(before);
		String fiveStr = SDF.format(five);
		String dString = SDF.format(date);
		if (beforeStr.compareTo(dString) >= 0 && fiveStr.compareTo(dString) <= 0) {
			return true;
		}
		return false;
	}

	/**
	 * 获得指定日期与当前日期的两星期之内
	 * @return
	 */
	public static boolean isBetweenTowWeeks(Date date) {
		if (date == null){
			return false;
		}
		SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, -14);
		String before = SDF.format(calendar.getTime());
		String dString = SDF.format(date);
		// True for any day from 14 days ago onward, including future dates.
		return before.compareTo(dString) <= 0;
	}

	/**
	 * 获得指定日期是星期几
	 * @param date
	 * @return
	 */
	public static String getWeekOfDate(Date date) {
		String[] weekDays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
		// starting at 周日.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0){
			w = 0;
		}

		return weekDays[w];
	}

	/**
	 * 根据规则获得显示时间
	 * @param date
	 * @return
	 */
	public static String getDateStringByRule(Date date) {
		// 今天发送的消息，展示为“时：分”；
		// 昨天发送的消息，展示为“昨天”；
		// 2到7天前的消息，展示为“星期”；
		// 更早的消息，展示为“年-月-日”
		if (isToDay(date)) {
			SimpleDateFormat SDF = new SimpleDateFormat("HH:mm", Locale.CHINESE);
			return SDF.format(date);
		} else if (isYesterday(date)) {
			return "昨天";
		} else if (isBetweenTowDayAndFiveDayBefore(date)) {
			return getWeekOfDate(date);
		} else {
			// Reached for dates more than 7 days back and for future dates, since the earlier
			// checks only match today and past days.
			SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
			return SDF.format(date);
		}
	}

	/**
	 * 获得对话框时间
	 * @param date
	 * @return
	 */
	public static String getDialogTimeStr(Date date) {
		if (date == null){
			return "";
		}
		Calendar cal = Calendar.getInstance();//今年
		Calendar t = Calendar.getInstance();
		t.setTime(date);//指定年
		// A different calendar year shows only the year, as "yyyy年".
		if (cal.get(Calendar.YEAR) != t.get(Calendar.YEAR)){
			return StringUtil.getDateStr(date, "yyyy") + "年";
		}
		// Difference in day of year within the same year: 0 shows the time, 1 shows 昨天 with the
		// time, and anything else, including negative values for future dates, shows MM-dd.
		int day = cal.get(Calendar.DAY_OF_YEAR) - t.get(Calendar.DAY_OF_YEAR);
		switch (day) {
			case 0:
				return StringUtil.getDateStr(date, "HH:mm");
			case 1:
				return "昨天 " + StringUtil.getDateStr(date, "HH:mm");
			default:
				return StringUtil.getDateStr(date, "MM-dd");
		}
	}

	/**
	 * 字符串转日期
	 * @param dateValue
	 * @return
	 */
	public static Date stringToDateAndTime(String dateValue) {
		Date date = null;
		if (isEmpty(dateValue)){
			return null;
		}
		SimpleDateFormat SDF = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.CHINESE);// java.text.dateformat的子类
		try {

			// Unparseable text throws ParseException, which is swallowed, giving null. Parsing is
			// lenient by default, so month 13 rolls into the next year.
			date = SDF.parse(dateValue);

		} catch (Exception e) {

		}
		return date;//返回date
	}

}
