/*
 * Builds and holds a two-level lookup table of per-channel settings. The outer map is keyed by a
 * channel code string: six digits in every case but one, which is a word. Each value is an inner
 * map from Chinese setting names to string values. The constructor calls the static builder once
 * and keeps the result, and getTable hands out that same map, so an instance only carries one
 * finished build. Both levels are LinkedHashMap, so iteration follows insertion order. Channels do
 * not share a fixed key set, so a setting missing for a channel makes get return null. Every value
 * is a String: flags are the text "TRUE" or "FALSE", and many settings are '|'-separated token
 * lists that this class stores but never splits or reads.
 */
package com.valnetec.entertainment.fatalrace;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Has no setters and no other methods besides the builder, so after construction the table changes
 * only when a caller mutates the map that getTable returns. The static builder can also be called
 * without an instance; it then yields a separate table with no link to any object of this class.
 */
public class ChannelConfigTable
{
    /**
     * Outer key is a channel code string such as "000255", and the inner map goes from setting
     * name to string value. Only the constructor assigns it, so after construction every getTable
     * call on the same instance returns this one map.
     */
    private Map<String, Map<String, String>> mTable;

    /**
     * Builds the whole table eagerly, one inner LinkedHashMap per channel plus the outer map, each
     * time an instance is created. createChannelConfigTable allocates fresh maps on every call
     * instead of caching them. Two instances therefore hold unrelated maps, and a put into one
     * instance's table leaves the other's as built.
     */
    public ChannelConfigTable()
    {
        mTable = createChannelConfigTable();
    }

    /**
     * Returns the field itself, not a copy or an unmodifiable view. A put or remove on the result,
     * or on any inner map fetched from it, changes what every later caller on this instance sees.
     * LinkedHashMap is not synchronized, so writes from several threads through this reference
     * need outside locking. Worked lookup: getTable().get("000013").get("闪屏资源") yields
     * "ui_logo_mm". getTable().get("999999") yields null because no such code is put, and chaining
     * .get onto that null throws NullPointerException.
     */
    public Map<String, Map<String, String>> getTable()
    {
        return mTable;
    }



    /**
     * Fills the outer map channel by channel: it creates an inner LinkedHashMap, puts that
     * channel's settings into it, then puts it under the channel code. Statement order matters
     * twice. The outer iteration order is the order in which each code is first put. A later put
     * for a code already present swaps in the new inner map but keeps the old slot, which happens
     * here for "000965" and "000997". Each call returns new maps, so a caller may change the
     * result without touching any other caller's copy.
     */
    public static Map<String, Map<String, String>> createChannelConfigTable()
    {
        // LinkedHashMap keeps insertion order, so iterating the finished table starts with
        // "111264", then "000116", and ends with "001205". A HashMap here would give an order that
        // depends on hash values instead. Only Map<String, String> values are ever put into this
        // map.
        Map<String, Map<String, String>> table = new LinkedHashMap();

        // Has twelve settings and no 支付宝 keys. Unlike most entries, its 移动MM支付方式, 电信支付方式 and
        // MMsdk初始化参数 values are channel-specific strings rather than the shared mmindex,
        // ctindex|desc and 其他渠道_MM. It also carries one payment key that no other entry uses.
        // Every inner map in this method puts 渠道名称 first and 渠道代码 second, so iterating any entry
        // yields those two before its settings.
        Map<String, String> channel111264 = new LinkedHashMap<String, String>();
        channel111264.put("渠道名称", "360");
        channel111264.put("渠道代码", "111264");
        channel111264.put("移动基地支付方式", "cm_protype|cmgindex");
        channel111264.put("移动MM支付方式", "360MM计费代码");
        channel111264.put("联通支付方式", "cuindex");
        channel111264.put("电信支付方式", "360电信计费代码|desc");
        // This is the only value in the table that ends with a '|' separator. String.split("\\|")
        // gives three tokens for it, because split drops trailing empty strings, while
        // split("\\|", -1) gives four with the last one empty. Code that counts tokens sees a
        // different length depending on which form it uses.
        channel111264.put("360支付方式", "人民币(分)|desc|id|");
        channel111264.put("大额计费", "TRUE");
        channel111264.put("MMsdk初始化参数", "360_MMSDK初始化参数");
        channel111264.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel111264.put("闪屏资源", "ui_logo_sp");
        channel111264.put("是否开启apk更新", "TRUE");

        // The outer key is the same string as the 渠道代码 value put above, and every entry in this
        // method keeps the two equal. The outer map stores the reference, not a copy, so a later
        // put into channel111264 would still show through the table.
        table.put("111264", channel111264);


        // Holds eleven settings: the four carrier payment keys, the MM and 联通 SDK init keys, and
        // 大额计费 "FALSE". It has no 支付宝 keys, so get("支付宝支付方式") on this entry returns null. Its 渠道名称
        // is repeated by "001147" and "001152", so a search by name finds three codes, and only
        // the code selects a single entry.
        Map<String, String> channel000116 = new LinkedHashMap<String, String>();
        channel000116.put("渠道名称", "豌豆荚");
        channel000116.put("渠道代码", "000116");
        channel000116.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000116.put("移动MM支付方式", "mmindex");
        channel000116.put("联通支付方式", "cuindex");
        channel000116.put("电信支付方式", "ctindex|desc");
        channel000116.put("大额计费", "FALSE");
        channel000116.put("MMsdk初始化参数", "其他渠道_MM");
        channel000116.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000116.put("闪屏资源", "ui_logo_sp");
        channel000116.put("是否开启apk更新", "TRUE");

        table.put("000116", channel000116);

        // Holds ten settings and no 移动基地支付方式 key. Every payment and init value here is a
        // channel-specific string rather than a shared token, and 闪屏资源 is "ui_logo" rather than
        // "ui_logo_sp". Its 联通支付方式 value has three '|' tokens, while entries holding cuindex have
        // one. The token count of a given key's value is therefore not fixed across channels.
        Map<String, String> channel001147 = new LinkedHashMap<String, String>();
        channel001147.put("渠道名称", "豌豆荚");
        channel001147.put("渠道代码", "001147");
        channel001147.put("移动MM支付方式", "豌豆荚MM计费代码");
        channel001147.put("联通支付方式", "desc|rmb|豌豆荚联通VAC代码");
        channel001147.put("电信支付方式", "电信_豌豆荚|desc");
        channel001147.put("大额计费", "FALSE");
        channel001147.put("MMsdk初始化参数", "豌豆荚_MM");
        channel001147.put("联通sdk初始化参数", "联通渠道SDK_豌豆荚_参数");
        channel001147.put("闪屏资源", "ui_logo");
        channel001147.put("是否开启apk更新", "TRUE");

        table.put("001147", channel001147);


        // Matches "001147" key for key and value for value, except for 渠道代码. The two inner maps
        // are separate objects, so editing one through getTable leaves the other as built. A
        // change meant for both channels has to be made in both blocks.
        Map<String, String> channel001152 = new LinkedHashMap<String, String>();
        channel001152.put("渠道名称", "豌豆荚");
        channel001152.put("渠道代码", "001152");
        channel001152.put("移动MM支付方式", "豌豆荚MM计费代码");
        channel001152.put("联通支付方式", "desc|rmb|豌豆荚联通VAC代码");
        channel001152.put("电信支付方式", "电信_豌豆荚|desc");
        channel001152.put("大额计费", "FALSE");
        channel001152.put("MMsdk初始化参数", "豌豆荚_MM");
        channel001152.put("联通sdk初始化参数", "联通渠道SDK_豌豆荚_参数");
        channel001152.put("闪屏资源", "ui_logo");
        channel001152.put("是否开启apk更新", "TRUE");

        table.put("001152", channel001152);

        // Holds ten settings: the carrier keys except 移动基地支付方式, 大额计费 "FALSE", and no 支付宝 keys.
        // Against "000116" the only difference in key set is the missing 移动基地支付方式, whose lookup
        // here returns null.
        Map<String, String> channel900085 = new LinkedHashMap<String, String>();
        channel900085.put("渠道名称", "流量中心-指点");
        channel900085.put("渠道代码", "900085");
        channel900085.put("移动MM支付方式", "mmindex");
        channel900085.put("联通支付方式", "cuindex");
        channel900085.put("电信支付方式", "ctindex|desc");
        channel900085.put("大额计费", "FALSE");
        channel900085.put("MMsdk初始化参数", "其他渠道_MM");
        channel900085.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel900085.put("闪屏资源", "ui_logo_sp");
        channel900085.put("是否开启apk更新", "TRUE");

        table.put("900085", channel900085);


        // This is the first entry with the full thirteen-key layout that most later entries
        // repeat. It has the four carrier payment keys with the shared tokens cm_protype|cmgindex,
        // mmindex, cuindex and ctindex|desc, and 支付宝支付方式 as desc|rmb|desc. It adds 大额计费, the three
        // SDK init keys, the splash key and the update key. 支付宝sdk初始化参数 here is the 渠道名称 value
        // with "_支付宝" appended, which most full entries also follow.
        Map<String, String> channel000255 = new LinkedHashMap<String, String>();
        channel000255.put("渠道名称", "UC");
        channel000255.put("渠道代码", "000255");
        channel000255.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000255.put("移动MM支付方式", "mmindex");
        channel000255.put("联通支付方式", "cuindex");
        channel000255.put("电信支付方式", "ctindex|desc");
        channel000255.put("支付宝支付方式", "desc|rmb|desc");
        channel000255.put("大额计费", "TRUE");
        channel000255.put("MMsdk初始化参数", "其他渠道_MM");
        channel000255.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000255.put("支付宝sdk初始化参数", "UC_支付宝");
        channel000255.put("闪屏资源", "ui_logo_sp");
        channel000255.put("是否开启apk更新", "TRUE");

        table.put("000255", channel000255);


        // Uses the full thirteen-key layout with 大额计费 "TRUE". Worked lookup:
        // table.get("000000").get("支付宝支付方式") returns "desc|rmb|desc", which splits on '|' into
        // three tokens whose first and third are equal.
        Map<String, String> channel000000 = new LinkedHashMap<String, String>();
        channel000000.put("渠道名称", "官网");
        channel000000.put("渠道代码", "000000");
        channel000000.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000000.put("移动MM支付方式", "mmindex");
        channel000000.put("联通支付方式", "cuindex");
        channel000000.put("电信支付方式", "ctindex|desc");
        channel000000.put("支付宝支付方式", "desc|rmb|desc");
        channel000000.put("大额计费", "TRUE");
        channel000000.put("MMsdk初始化参数", "其他渠道_MM");
        channel000000.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000000.put("支付宝sdk初始化参数", "官网_支付宝");
        channel000000.put("闪屏资源", "ui_logo_sp");
        channel000000.put("是否开启apk更新", "TRUE");

        table.put("000000", channel000000);

        // Copies "000000" setting for setting, except for 渠道名称 and 渠道代码. Its 支付宝sdk初始化参数 is
        // "官网_支付宝", the same string as in "000000". Appending "_支付宝" to this entry's own 渠道名称
        // would give a different string from the one stored, so the name-plus-suffix pattern
        // cannot be relied on to derive this value.
        Map<String, String> channel999977 = new LinkedHashMap<String, String>();
        channel999977.put("渠道名称", "官网测试包");
        channel999977.put("渠道代码", "999977");
        channel999977.put("移动基地支付方式", "cm_protype|cmgindex");
        channel999977.put("移动MM支付方式", "mmindex");
        channel999977.put("联通支付方式", "cuindex");
        channel999977.put("电信支付方式", "ctindex|desc");
        channel999977.put("支付宝支付方式", "desc|rmb|desc");
        channel999977.put("大额计费", "TRUE");
        channel999977.put("MMsdk初始化参数", "其他渠道_MM");
        channel999977.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel999977.put("支付宝sdk初始化参数", "官网_支付宝");
        channel999977.put("闪屏资源", "ui_logo_sp");
        channel999977.put("是否开启apk更新", "TRUE");

        table.put("999977", channel999977);


        // Uses the full thirteen-key layout, but 大额计费 is "FALSE". Having the 支付宝 keys therefore
        // does not imply that 大额计费 is "TRUE"; the flag is set per channel and has to be read on
        // its own.
        Map<String, String> channel000005 = new LinkedHashMap<String, String>();
        channel000005.put("渠道名称", "安智市场");
        channel000005.put("渠道代码", "000005");
        channel000005.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000005.put("移动MM支付方式", "mmindex");
        channel000005.put("联通支付方式", "cuindex");
        channel000005.put("电信支付方式", "ctindex|desc");
        channel000005.put("支付宝支付方式", "desc|rmb|desc");
        channel000005.put("大额计费", "FALSE");
        channel000005.put("MMsdk初始化参数", "其他渠道_MM");
        channel000005.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000005.put("支付宝sdk初始化参数", "安智市场_支付宝");
        channel000005.put("闪屏资源", "ui_logo_sp");
        channel000005.put("是否开启apk更新", "TRUE");

        table.put("000005", channel000005);


        // Holds twelve settings. It has 支付宝sdk初始化参数 but no 支付宝支付方式, so get("支付宝sdk初始化参数") returns
        // a value while get("支付宝支付方式") returns null. One key of that pair being present says
        // nothing about the other, so each has to be looked up separately. 大额计费 is "FALSE".
        Map<String, String> channel000020 = new LinkedHashMap<String, String>();
        channel000020.put("渠道名称", "oppo商店");
        channel000020.put("渠道代码", "000020");
        channel000020.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000020.put("移动MM支付方式", "mmindex");
        channel000020.put("联通支付方式", "cuindex");
        channel000020.put("电信支付方式", "ctindex|desc");
        channel000020.put("大额计费", "FALSE");
        channel000020.put("MMsdk初始化参数", "其他渠道_MM");
        channel000020.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000020.put("支付宝sdk初始化参数", "oppo商店_支付宝");
        channel000020.put("闪屏资源", "ui_logo_sp");
        channel000020.put("是否开启apk更新", "TRUE");

        table.put("000020", channel000020);

        // Uses the full thirteen-key layout with 大额计费 "TRUE". Worked sizes:
        // table.get("000016").size() is 13, against 12 for "000020" and 11 for "000286". Entry
        // size alone thus shows which groups of keys a channel carries.
        Map<String, String> channel000016 = new LinkedHashMap<String, String>();
        channel000016.put("渠道名称", "联想应用商店");
        channel000016.put("渠道代码", "000016");
        channel000016.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000016.put("移动MM支付方式", "mmindex");
        channel000016.put("联通支付方式", "cuindex");
        channel000016.put("电信支付方式", "ctindex|desc");
        channel000016.put("支付宝支付方式", "desc|rmb|desc");
        channel000016.put("大额计费", "TRUE");
        channel000016.put("MMsdk初始化参数", "其他渠道_MM");
        channel000016.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000016.put("支付宝sdk初始化参数", "联想应用商店_支付宝");
        channel000016.put("闪屏资源", "ui_logo_sp");
        channel000016.put("是否开启apk更新", "TRUE");

        table.put("000016", channel000016);

        // Holds eleven settings, with the same keys and values as "000116" apart from name and
        // code. It has the carrier payment keys, the MM and 联通 SDK init keys and 大额计费 "FALSE",
        // with no 支付宝 keys.
        Map<String, String> channel000286 = new LinkedHashMap<String, String>();
        channel000286.put("渠道名称", "金立游戏中心");
        channel000286.put("渠道代码", "000286");
        channel000286.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000286.put("移动MM支付方式", "mmindex");
        channel000286.put("联通支付方式", "cuindex");
        channel000286.put("电信支付方式", "ctindex|desc");
        channel000286.put("大额计费", "FALSE");
        channel000286.put("MMsdk初始化参数", "其他渠道_MM");
        channel000286.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000286.put("闪屏资源", "ui_logo_sp");
        channel000286.put("是否开启apk更新", "TRUE");

        table.put("000286", channel000286);

        // Identical in key set and values to "000286", except for name and code. Nothing links the
        // blocks to a common template object, so a change to the shared carrier tokens has to be
        // repeated in every block that holds them.
        Map<String, String> channel000368 = new LinkedHashMap<String, String>();
        channel000368.put("渠道名称", "步步高应用商店");
        channel000368.put("渠道代码", "000368");
        channel000368.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000368.put("移动MM支付方式", "mmindex");
        channel000368.put("联通支付方式", "cuindex");
        channel000368.put("电信支付方式", "ctindex|desc");
        channel000368.put("大额计费", "FALSE");
        channel000368.put("MMsdk初始化参数", "其他渠道_MM");
        channel000368.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000368.put("闪屏资源", "ui_logo_sp");
        channel000368.put("是否开启apk更新", "TRUE");

        table.put("000368", channel000368);

        // Uses the full thirteen-key layout. Shared values such as "其他渠道_MM" are separate put
        // calls in every block. The literals resolve to the same interned String objects, which
        // does not matter for content because Strings cannot be modified.
        Map<String, String> channel000441 = new LinkedHashMap<String, String>();
        channel000441.put("渠道名称", "金山电池");
        channel000441.put("渠道代码", "000441");
        channel000441.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000441.put("移动MM支付方式", "mmindex");
        channel000441.put("联通支付方式", "cuindex");
        channel000441.put("电信支付方式", "ctindex|desc");
        channel000441.put("支付宝支付方式", "desc|rmb|desc");
        channel000441.put("大额计费", "TRUE");
        channel000441.put("MMsdk初始化参数", "其他渠道_MM");
        channel000441.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000441.put("支付宝sdk初始化参数", "金山电池_支付宝");
        channel000441.put("闪屏资源", "ui_logo_sp");
        channel000441.put("是否开启apk更新", "TRUE");

        table.put("000441", channel000441);

        // Uses the full thirteen-key layout with 大额计费 "TRUE". Its 支付宝sdk初始化参数 follows the
        // 渠道名称-plus-"_支付宝" pattern.
        Map<String, String> channel000310 = new LinkedHashMap<String, String>();
        channel000310.put("渠道名称", "悠悠村应用商店");
        channel000310.put("渠道代码", "000310");
        channel000310.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000310.put("移动MM支付方式", "mmindex");
        channel000310.put("联通支付方式", "cuindex");
        channel000310.put("电信支付方式", "ctindex|desc");
        channel000310.put("支付宝支付方式", "desc|rmb|desc");
        channel000310.put("大额计费", "TRUE");
        channel000310.put("MMsdk初始化参数", "其他渠道_MM");
        channel000310.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000310.put("支付宝sdk初始化参数", "悠悠村应用商店_支付宝");
        channel000310.put("闪屏资源", "ui_logo_sp");
        channel000310.put("是否开启apk更新", "TRUE");

        table.put("000310", channel000310);


        // Holds twelve settings in the same shape as "000020": 支付宝sdk初始化参数 present, 支付宝支付方式
        // absent, and 大额计费 "FALSE". get("支付宝支付方式") returns null here.
        Map<String, String> channel000078 = new LinkedHashMap<String, String>();
        channel000078.put("渠道名称", "酷派应用商店");
        channel000078.put("渠道代码", "000078");
        channel000078.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000078.put("移动MM支付方式", "mmindex");
        channel000078.put("联通支付方式", "cuindex");
        channel000078.put("电信支付方式", "ctindex|desc");
        channel000078.put("大额计费", "FALSE");
        channel000078.put("MMsdk初始化参数", "其他渠道_MM");
        channel000078.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000078.put("支付宝sdk初始化参数", "酷派应用商店_支付宝");
        channel000078.put("闪屏资源", "ui_logo_sp");
        channel000078.put("是否开启apk更新", "TRUE");

        table.put("000078", channel000078);


        // Uses the eleven-key carrier-only layout with 大额计费 "FALSE".
        // table.get("000015").get("支付宝sdk初始化参数") returns null, because no 支付宝 key is put for this
        // code.
        Map<String, String> channel000015 = new LinkedHashMap<String, String>();
        channel000015.put("渠道名称", "QQ无线");
        channel000015.put("渠道代码", "000015");
        channel000015.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000015.put("移动MM支付方式", "mmindex");
        channel000015.put("联通支付方式", "cuindex");
        channel000015.put("电信支付方式", "ctindex|desc");
        channel000015.put("大额计费", "FALSE");
        channel000015.put("MMsdk初始化参数", "其他渠道_MM");
        channel000015.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000015.put("闪屏资源", "ui_logo_sp");
        channel000015.put("是否开启apk更新", "TRUE");

        table.put("000015", channel000015);

        // Uses the full thirteen-key layout with 大额计费 "TRUE". Splitting its 移动基地支付方式 value
        // "cm_protype|cmgindex" on '|' gives two tokens; every entry that has this key stores that
        // same string.
        Map<String, String> channel000341 = new LinkedHashMap<String, String>();
        channel000341.put("渠道名称", "天奕达应用商店");
        channel000341.put("渠道代码", "000341");
        channel000341.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000341.put("移动MM支付方式", "mmindex");
        channel000341.put("联通支付方式", "cuindex");
        channel000341.put("电信支付方式", "ctindex|desc");
        channel000341.put("支付宝支付方式", "desc|rmb|desc");
        channel000341.put("大额计费", "TRUE");
        channel000341.put("MMsdk初始化参数", "其他渠道_MM");
        channel000341.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000341.put("支付宝sdk初始化参数", "天奕达应用商店_支付宝");
        channel000341.put("闪屏资源", "ui_logo_sp");
        channel000341.put("是否开启apk更新", "TRUE");

        table.put("000341", channel000341);

        // Shares its 渠道名称 with "111245" below, and the two hold the same settings in separate
        // maps. A reverse search from name to code over this table meets both codes and, in
        // insertion order, reaches "000066" first.
        Map<String, String> channel000066 = new LinkedHashMap<String, String>();
        channel000066.put("渠道名称", "小米应用商店");
        channel000066.put("渠道代码", "000066");
        channel000066.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000066.put("移动MM支付方式", "mmindex");
        channel000066.put("联通支付方式", "cuindex");
        channel000066.put("电信支付方式", "ctindex|desc");
        channel000066.put("大额计费", "FALSE");
        channel000066.put("MMsdk初始化参数", "其他渠道_MM");
        channel000066.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000066.put("闪屏资源", "ui_logo_sp");
        channel000066.put("是否开启apk更新", "TRUE");

        table.put("000066", channel000066);

        // Has the same settings as "000066" under a second code. Keeping the two blocks alike is
        // left to whoever edits them, since no code ties one to the other.
        Map<String, String> channel111245 = new LinkedHashMap<String, String>();
        channel111245.put("渠道名称", "小米应用商店");
        channel111245.put("渠道代码", "111245");
        channel111245.put("移动基地支付方式", "cm_protype|cmgindex");
        channel111245.put("移动MM支付方式", "mmindex");
        channel111245.put("联通支付方式", "cuindex");
        channel111245.put("电信支付方式", "ctindex|desc");
        channel111245.put("大额计费", "FALSE");
        channel111245.put("MMsdk初始化参数", "其他渠道_MM");
        channel111245.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel111245.put("闪屏资源", "ui_logo_sp");
        channel111245.put("是否开启apk更新", "TRUE");

        table.put("111245", channel111245);


        // Uses the eleven-key carrier-only layout with 大额计费 "FALSE" and no 支付宝 keys. "111223"
        // below has the same keys and values under a different name and code.
        Map<String, String> channel000054 = new LinkedHashMap<String, String>();
        channel000054.put("渠道名称", "华为应用商店");
        channel000054.put("渠道代码", "000054");
        channel000054.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000054.put("移动MM支付方式", "mmindex");
        channel000054.put("联通支付方式", "cuindex");
        channel000054.put("电信支付方式", "ctindex|desc");
        channel000054.put("大额计费", "FALSE");
        channel000054.put("MMsdk初始化参数", "其他渠道_MM");
        channel000054.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000054.put("闪屏资源", "ui_logo_sp");
        channel000054.put("是否开启apk更新", "TRUE");

        table.put("000054", channel000054);

        // Differs from "000054" only in 渠道名称 and 渠道代码. The outer map is keyed by code, so the two
        // never collide even though their settings match.
        Map<String, String> channel111223 = new LinkedHashMap<String, String>();
        channel111223.put("渠道名称", "华为默认收录");
        channel111223.put("渠道代码", "111223");
        channel111223.put("移动基地支付方式", "cm_protype|cmgindex");
        channel111223.put("移动MM支付方式", "mmindex");
        channel111223.put("联通支付方式", "cuindex");
        channel111223.put("电信支付方式", "ctindex|desc");
        channel111223.put("大额计费", "FALSE");
        channel111223.put("MMsdk初始化参数", "其他渠道_MM");
        channel111223.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel111223.put("闪屏资源", "ui_logo_sp");
        channel111223.put("是否开启apk更新", "TRUE");

        table.put("111223", channel111223);

        // Uses the full thirteen-key layout with 大额计费 "TRUE". Every 电信支付方式 value in this table has
        // two '|' tokens with "desc" second; here it is "ctindex|desc", so the first token is
        // ctindex.
        Map<String, String> channel000247 = new LinkedHashMap<String, String>();
        channel000247.put("渠道名称", "拇指玩");
        channel000247.put("渠道代码", "000247");
        channel000247.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000247.put("移动MM支付方式", "mmindex");
        channel000247.put("联通支付方式", "cuindex");
        channel000247.put("电信支付方式", "ctindex|desc");
        channel000247.put("支付宝支付方式", "desc|rmb|desc");
        channel000247.put("大额计费", "TRUE");
        channel000247.put("MMsdk初始化参数", "其他渠道_MM");
        channel000247.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000247.put("支付宝sdk初始化参数", "拇指玩_支付宝");
        channel000247.put("闪屏资源", "ui_logo_sp");
        channel000247.put("是否开启apk更新", "TRUE");

        table.put("000247", channel000247);

        Map<String, String> channel000085 = new LinkedHashMap<String, String>();
        channel000085.put("渠道名称", "飞流应用商店");
        channel000085.put("渠道代码", "000085");
        channel000085.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000085.put("移动MM支付方式", "mmindex");
        channel000085.put("联通支付方式", "cuindex");
        channel000085.put("电信支付方式", "ctindex|desc");
        channel000085.put("支付宝支付方式", "desc|rmb|desc");
        channel000085.put("大额计费", "TRUE");
        channel000085.put("MMsdk初始化参数", "其他渠道_MM");
        channel000085.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000085.put("支付宝sdk初始化参数", "飞流应用商店_支付宝");
        channel000085.put("闪屏资源", "ui_logo_sp");
        channel000085.put("是否开启apk更新", "TRUE");

        table.put("000085", channel000085);

        Map<String, String> channel000454 = new LinkedHashMap<String, String>();
        channel000454.put("渠道名称", "鼎开");
        channel000454.put("渠道代码", "000454");
        channel000454.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000454.put("移动MM支付方式", "mmindex");
        channel000454.put("联通支付方式", "cuindex");
        channel000454.put("电信支付方式", "ctindex|desc");
        channel000454.put("支付宝支付方式", "desc|rmb|desc");
        channel000454.put("大额计费", "TRUE");
        channel000454.put("MMsdk初始化参数", "其他渠道_MM");
        channel000454.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000454.put("支付宝sdk初始化参数", "鼎开_支付宝");
        channel000454.put("闪屏资源", "ui_logo_sp");
        channel000454.put("是否开启apk更新", "TRUE");

        table.put("000454", channel000454);

        Map<String, String> channel000322 = new LinkedHashMap<String, String>();
        channel000322.put("渠道名称", "阿里云平台");
        channel000322.put("渠道代码", "000322");
        channel000322.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000322.put("移动MM支付方式", "mmindex");
        channel000322.put("联通支付方式", "cuindex");
        channel000322.put("电信支付方式", "ctindex|desc");
        channel000322.put("支付宝支付方式", "desc|rmb|desc");
        channel000322.put("大额计费", "TRUE");
        channel000322.put("MMsdk初始化参数", "其他渠道_MM");
        channel000322.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000322.put("支付宝sdk初始化参数", "阿里云平台_支付宝");
        channel000322.put("闪屏资源", "ui_logo_sp");
        channel000322.put("是否开启apk更新", "TRUE");

        table.put("000322", channel000322);

        // Uses the full thirteen-key layout. 是否开启apk更新 is always stored as the uppercase text
        // "TRUE" or "FALSE". Boolean.parseBoolean accepts either because it ignores case, but
        // "TRUE".equals("true") is false, so any string comparison has to match the uppercase
        // spelling.
        Map<String, String> channel000800 = new LinkedHashMap<String, String>();
        channel000800.put("渠道名称", "搜狗手机助手");
        channel000800.put("渠道代码", "000800");
        channel000800.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000800.put("移动MM支付方式", "mmindex");
        channel000800.put("联通支付方式", "cuindex");
        channel000800.put("电信支付方式", "ctindex|desc");
        channel000800.put("支付宝支付方式", "desc|rmb|desc");
        channel000800.put("大额计费", "TRUE");
        channel000800.put("MMsdk初始化参数", "其他渠道_MM");
        channel000800.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000800.put("支付宝sdk初始化参数", "搜狗手机助手_支付宝");
        channel000800.put("闪屏资源", "ui_logo_sp");
        channel000800.put("是否开启apk更新", "TRUE");

        table.put("000800", channel000800);

        Map<String, String> channel000371 = new LinkedHashMap<String, String>();
        channel000371.put("渠道名称", "宝软");
        channel000371.put("渠道代码", "000371");
        channel000371.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000371.put("移动MM支付方式", "mmindex");
        channel000371.put("联通支付方式", "cuindex");
        channel000371.put("电信支付方式", "ctindex|desc");
        channel000371.put("支付宝支付方式", "desc|rmb|desc");
        channel000371.put("大额计费", "TRUE");
        channel000371.put("MMsdk初始化参数", "其他渠道_MM");
        channel000371.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000371.put("支付宝sdk初始化参数", "宝软_支付宝");
        channel000371.put("闪屏资源", "ui_logo_sp");
        channel000371.put("是否开启apk更新", "TRUE");

        table.put("000371", channel000371);

        Map<String, String> channel000004 = new LinkedHashMap<String, String>();
        channel000004.put("渠道名称", "N多");
        channel000004.put("渠道代码", "000004");
        channel000004.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000004.put("移动MM支付方式", "mmindex");
        channel000004.put("联通支付方式", "cuindex");
        channel000004.put("电信支付方式", "ctindex|desc");
        channel000004.put("支付宝支付方式", "desc|rmb|desc");
        channel000004.put("大额计费", "TRUE");
        channel000004.put("MMsdk初始化参数", "其他渠道_MM");
        channel000004.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000004.put("支付宝sdk初始化参数", "N多_支付宝");
        channel000004.put("闪屏资源", "ui_logo_sp");
        channel000004.put("是否开启apk更新", "TRUE");

        table.put("000004", channel000004);

        // Uses the full thirteen-key layout with 大额计费 "TRUE". 支付宝sdk初始化参数 is the 渠道名称 value with
        // "_支付宝" appended. A 渠道名称 edit that should keep the pattern therefore needs this value
        // edited in step.
        Map<String, String> channel000108 = new LinkedHashMap<String, String>();
        channel000108.put("渠道名称", "4399小游戏");
        channel000108.put("渠道代码", "000108");
        channel000108.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000108.put("移动MM支付方式", "mmindex");
        channel000108.put("联通支付方式", "cuindex");
        channel000108.put("电信支付方式", "ctindex|desc");
        channel000108.put("支付宝支付方式", "desc|rmb|desc");
        channel000108.put("大额计费", "TRUE");
        channel000108.put("MMsdk初始化参数", "其他渠道_MM");
        channel000108.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000108.put("支付宝sdk初始化参数", "4399小游戏_支付宝");
        channel000108.put("闪屏资源", "ui_logo_sp");
        channel000108.put("是否开启apk更新", "TRUE");

        table.put("000108", channel000108);

        Map<String, String> channel000243 = new LinkedHashMap<String, String>();
        channel000243.put("渠道名称", "七匣子");
        channel000243.put("渠道代码", "000243");
        channel000243.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000243.put("移动MM支付方式", "mmindex");
        channel000243.put("联通支付方式", "cuindex");
        channel000243.put("电信支付方式", "ctindex|desc");
        channel000243.put("支付宝支付方式", "desc|rmb|desc");
        channel000243.put("大额计费", "TRUE");
        channel000243.put("MMsdk初始化参数", "其他渠道_MM");
        channel000243.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000243.put("支付宝sdk初始化参数", "七匣子_支付宝");
        channel000243.put("闪屏资源", "ui_logo_sp");
        channel000243.put("是否开启apk更新", "TRUE");

        table.put("000243", channel000243);

        Map<String, String> channel000003 = new LinkedHashMap<String, String>();
        channel000003.put("渠道名称", "当乐");
        channel000003.put("渠道代码", "000003");
        channel000003.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000003.put("移动MM支付方式", "mmindex");
        channel000003.put("联通支付方式", "cuindex");
        channel000003.put("电信支付方式", "ctindex|desc");
        channel000003.put("支付宝支付方式", "desc|rmb|desc");
        channel000003.put("大额计费", "TRUE");
        channel000003.put("MMsdk初始化参数", "其他渠道_MM");
        channel000003.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000003.put("支付宝sdk初始化参数", "当乐_支付宝");
        channel000003.put("闪屏资源", "ui_logo_sp");
        channel000003.put("是否开启apk更新", "TRUE");

        table.put("000003", channel000003);

        Map<String, String> channel000119 = new LinkedHashMap<String, String>();
        channel000119.put("渠道名称", "天语");
        channel000119.put("渠道代码", "000119");
        channel000119.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000119.put("移动MM支付方式", "mmindex");
        channel000119.put("联通支付方式", "cuindex");
        channel000119.put("电信支付方式", "ctindex|desc");
        channel000119.put("支付宝支付方式", "desc|rmb|desc");
        channel000119.put("大额计费", "TRUE");
        channel000119.put("MMsdk初始化参数", "其他渠道_MM");
        channel000119.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000119.put("支付宝sdk初始化参数", "天语_支付宝");
        channel000119.put("闪屏资源", "ui_logo_sp");
        channel000119.put("是否开启apk更新", "TRUE");

        table.put("000119", channel000119);

        // Uses the full thirteen-key layout. 闪屏资源 takes only four distinct values in this table:
        // "ui_logo_sp" as here, "ui_logo", "ui_logo_mm" and "ui_logo_ct". Whatever resolves the
        // name has to know all four.
        Map<String, String> channel000009 = new LinkedHashMap<String, String>();
        channel000009.put("渠道名称", "应用汇");
        channel000009.put("渠道代码", "000009");
        channel000009.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000009.put("移动MM支付方式", "mmindex");
        channel000009.put("联通支付方式", "cuindex");
        channel000009.put("电信支付方式", "ctindex|desc");
        channel000009.put("支付宝支付方式", "desc|rmb|desc");
        channel000009.put("大额计费", "TRUE");
        channel000009.put("MMsdk初始化参数", "其他渠道_MM");
        channel000009.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000009.put("支付宝sdk初始化参数", "应用汇_支付宝");
        channel000009.put("闪屏资源", "ui_logo_sp");
        channel000009.put("是否开启apk更新", "TRUE");

        table.put("000009", channel000009);


        Map<String, String> channel000551 = new LinkedHashMap<String, String>();

        channel000551.put("渠道名称", "聚乐");
        channel000551.put("渠道代码", "000551");
        channel000551.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000551.put("移动MM支付方式", "mmindex");
        channel000551.put("联通支付方式", "cuindex");
        channel000551.put("电信支付方式", "ctindex|desc");
        channel000551.put("支付宝支付方式", "desc|rmb|desc");
        channel000551.put("大额计费", "TRUE");
        channel000551.put("MMsdk初始化参数", "其他渠道_MM");
        channel000551.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000551.put("支付宝sdk初始化参数", "聚乐_支付宝");
        channel000551.put("闪屏资源", "ui_logo_sp");
        channel000551.put("是否开启apk更新", "TRUE");

        table.put("000551", channel000551);


        Map<String, String> channel000316 = new LinkedHashMap<String, String>();

        channel000316.put("渠道名称", "斯凯应用商店");
        channel000316.put("渠道代码", "000316");
        channel000316.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000316.put("移动MM支付方式", "mmindex");
        channel000316.put("联通支付方式", "cuindex");
        channel000316.put("电信支付方式", "ctindex|desc");
        channel000316.put("支付宝支付方式", "desc|rmb|desc");
        channel000316.put("大额计费", "TRUE");
        channel000316.put("MMsdk初始化参数", "其他渠道_MM");
        channel000316.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000316.put("支付宝sdk初始化参数", "斯凯应用商店_支付宝");
        channel000316.put("闪屏资源", "ui_logo_sp");
        channel000316.put("是否开启apk更新", "TRUE");

        table.put("000316", channel000316);

        Map<String, String> channel000084 = new LinkedHashMap<String, String>();

        channel000084.put("渠道名称", "金立应用商店");
        channel000084.put("渠道代码", "000084");
        channel000084.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000084.put("移动MM支付方式", "mmindex");
        channel000084.put("联通支付方式", "cuindex");
        channel000084.put("电信支付方式", "ctindex|desc");
        channel000084.put("支付宝支付方式", "desc|rmb|desc");
        channel000084.put("大额计费", "TRUE");
        channel000084.put("MMsdk初始化参数", "其他渠道_MM");
        channel000084.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000084.put("支付宝sdk初始化参数", "金立应用商店_支付宝");
        channel000084.put("闪屏资源", "ui_logo_sp");
        channel000084.put("是否开启apk更新", "TRUE");

        table.put("000084", channel000084);


        // Uses the full thirteen-key layout with 大额计费 "TRUE". Outer-map iteration meets this code
        // after "000084" and before "000072", matching the order of the put calls.
        Map<String, String> channel000002 = new LinkedHashMap<String, String>();

        channel000002.put("渠道名称", "机锋");
        channel000002.put("渠道代码", "000002");
        channel000002.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000002.put("移动MM支付方式", "mmindex");
        channel000002.put("联通支付方式", "cuindex");
        channel000002.put("电信支付方式", "ctindex|desc");
        channel000002.put("支付宝支付方式", "desc|rmb|desc");
        channel000002.put("大额计费", "TRUE");
        channel000002.put("MMsdk初始化参数", "其他渠道_MM");
        channel000002.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000002.put("支付宝sdk初始化参数", "机锋_支付宝");
        channel000002.put("闪屏资源", "ui_logo_sp");
        channel000002.put("是否开启apk更新", "TRUE");

        table.put("000002", channel000002);

        Map<String, String> channel000072 = new LinkedHashMap<String, String>();

        channel000072.put("渠道名称", "3G门户");
        channel000072.put("渠道代码", "000072");
        channel000072.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000072.put("移动MM支付方式", "mmindex");
        channel000072.put("联通支付方式", "cuindex");
        channel000072.put("电信支付方式", "ctindex|desc");
        channel000072.put("支付宝支付方式", "desc|rmb|desc");
        channel000072.put("大额计费", "TRUE");
        channel000072.put("MMsdk初始化参数", "其他渠道_MM");
        channel000072.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000072.put("支付宝sdk初始化参数", "3G门户_支付宝");
        channel000072.put("闪屏资源", "ui_logo_sp");
        channel000072.put("是否开启apk更新", "TRUE");

        table.put("000072", channel000072);


        Map<String, String> channel000318 = new LinkedHashMap<String, String>();
        channel000318.put("渠道名称", "手游天下");
        channel000318.put("渠道代码", "000318");
        channel000318.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000318.put("移动MM支付方式", "mmindex");
        channel000318.put("联通支付方式", "cuindex");
        channel000318.put("电信支付方式", "ctindex|desc");
        channel000318.put("支付宝支付方式", "desc|rmb|desc");
        channel000318.put("大额计费", "TRUE");
        channel000318.put("MMsdk初始化参数", "其他渠道_MM");
        channel000318.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000318.put("支付宝sdk初始化参数", "手游天下_支付宝");
        channel000318.put("闪屏资源", "ui_logo_sp");
        channel000318.put("是否开启apk更新", "TRUE");

        table.put("000318", channel000318);


        Map<String, String> channel000469 = new LinkedHashMap<String, String>();
        channel000469.put("渠道名称", "迪信通");
        channel000469.put("渠道代码", "000469");
        channel000469.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000469.put("移动MM支付方式", "mmindex");
        channel000469.put("联通支付方式", "cuindex");
        channel000469.put("电信支付方式", "ctindex|desc");
        channel000469.put("支付宝支付方式", "desc|rmb|desc");
        channel000469.put("大额计费", "TRUE");
        channel000469.put("MMsdk初始化参数", "其他渠道_MM");
        channel000469.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000469.put("支付宝sdk初始化参数", "迪信通_支付宝");
        channel000469.put("闪屏资源", "ui_logo_sp");
        channel000469.put("是否开启apk更新", "TRUE");

        table.put("000469", channel000469);

        Map<String, String> channel000019 = new LinkedHashMap<String, String>();

        channel000019.put("渠道名称", "索爱应用商店");
        channel000019.put("渠道代码", "000019");
        channel000019.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000019.put("移动MM支付方式", "mmindex");
        channel000019.put("联通支付方式", "cuindex");
        channel000019.put("电信支付方式", "ctindex|desc");
        channel000019.put("支付宝支付方式", "desc|rmb|desc");
        channel000019.put("大额计费", "TRUE");
        channel000019.put("MMsdk初始化参数", "其他渠道_MM");
        channel000019.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000019.put("支付宝sdk初始化参数", "索爱应用商店_支付宝");
        channel000019.put("闪屏资源", "ui_logo_sp");
        channel000019.put("是否开启apk更新", "TRUE");

        table.put("000019", channel000019);

        // Uses the full thirteen-key layout. Its 联通支付方式 is the single token "cuindex", so
        // splitting it on '|' yields one element, unlike the three-token value used by "001147".
        Map<String, String> channel000012 = new LinkedHashMap<String, String>();

        channel000012.put("渠道名称", "三星应用商店");
        channel000012.put("渠道代码", "000012");
        channel000012.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000012.put("移动MM支付方式", "mmindex");
        channel000012.put("联通支付方式", "cuindex");
        channel000012.put("电信支付方式", "ctindex|desc");
        channel000012.put("支付宝支付方式", "desc|rmb|desc");
        channel000012.put("大额计费", "TRUE");
        channel000012.put("MMsdk初始化参数", "其他渠道_MM");
        channel000012.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000012.put("支付宝sdk初始化参数", "三星应用商店_支付宝");
        channel000012.put("闪屏资源", "ui_logo_sp");
        channel000012.put("是否开启apk更新", "TRUE");

        table.put("000012", channel000012);

        Map<String, String> channel000041 = new LinkedHashMap<String, String>();

        channel000041.put("渠道名称", "朵唯应用商店");
        channel000041.put("渠道代码", "000041");
        channel000041.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000041.put("移动MM支付方式", "mmindex");
        channel000041.put("联通支付方式", "cuindex");
        channel000041.put("电信支付方式", "ctindex|desc");
        channel000041.put("支付宝支付方式", "desc|rmb|desc");
        channel000041.put("大额计费", "TRUE");
        channel000041.put("MMsdk初始化参数", "其他渠道_MM");
        channel000041.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000041.put("支付宝sdk初始化参数", "朵唯应用商店_支付宝");
        channel000041.put("闪屏资源", "ui_logo_sp");
        channel000041.put("是否开启apk更新", "TRUE");

        table.put("000041", channel000041);

        Map<String, String> channel200034 = new LinkedHashMap<String, String>();

        channel200034.put("渠道名称", "蜂助手");
        channel200034.put("渠道代码", "200034");
        channel200034.put("移动基地支付方式", "cm_protype|cmgindex");
        channel200034.put("移动MM支付方式", "mmindex");
        channel200034.put("联通支付方式", "cuindex");
        channel200034.put("电信支付方式", "ctindex|desc");
        channel200034.put("支付宝支付方式", "desc|rmb|desc");
        channel200034.put("大额计费", "TRUE");
        channel200034.put("MMsdk初始化参数", "其他渠道_MM");
        channel200034.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel200034.put("支付宝sdk初始化参数", "蜂助手_支付宝");
        channel200034.put("闪屏资源", "ui_logo_sp");
        channel200034.put("是否开启apk更新", "TRUE");

        table.put("200034", channel200034);

        Map<String, String> channel000687 = new LinkedHashMap<String, String>();

        channel000687.put("渠道名称", "搜狗市场");
        channel000687.put("渠道代码", "000687");
        channel000687.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000687.put("移动MM支付方式", "mmindex");
        channel000687.put("联通支付方式", "cuindex");
        channel000687.put("电信支付方式", "ctindex|desc");
        channel000687.put("支付宝支付方式", "desc|rmb|desc");
        channel000687.put("大额计费", "TRUE");
        channel000687.put("MMsdk初始化参数", "其他渠道_MM");
        channel000687.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000687.put("支付宝sdk初始化参数", "搜狗市场_支付宝");
        channel000687.put("闪屏资源", "ui_logo_sp");
        channel000687.put("是否开启apk更新", "TRUE");

        table.put("000687", channel000687);


        // Uses the full thirteen-key layout with 大额计费 "TRUE". The neighbouring blocks through
        // "000797" share this shape and differ only in name, code and the name-derived
        // 支付宝sdk初始化参数.
        Map<String, String> channel000526 = new LinkedHashMap<String, String>();

        channel000526.put("渠道名称", "搜狗输入法");
        channel000526.put("渠道代码", "000526");
        channel000526.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000526.put("移动MM支付方式", "mmindex");
        channel000526.put("联通支付方式", "cuindex");
        channel000526.put("电信支付方式", "ctindex|desc");
        channel000526.put("支付宝支付方式", "desc|rmb|desc");
        channel000526.put("大额计费", "TRUE");
        channel000526.put("MMsdk初始化参数", "其他渠道_MM");
        channel000526.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000526.put("支付宝sdk初始化参数", "搜狗输入法_支付宝");
        channel000526.put("闪屏资源", "ui_logo_sp");
        channel000526.put("是否开启apk更新", "TRUE");

        table.put("000526", channel000526);


        Map<String, String> channel000799 = new LinkedHashMap<String, String>();

        channel000799.put("渠道名称", "搜狗移动搜索");
        channel000799.put("渠道代码", "000799");
        channel000799.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000799.put("移动MM支付方式", "mmindex");
        channel000799.put("联通支付方式", "cuindex");
        channel000799.put("电信支付方式", "ctindex|desc");
        channel000799.put("支付宝支付方式", "desc|rmb|desc");
        channel000799.put("大额计费", "TRUE");
        channel000799.put("MMsdk初始化参数", "其他渠道_MM");
        channel000799.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000799.put("支付宝sdk初始化参数", "搜狗移动搜索_支付宝");
        channel000799.put("闪屏资源", "ui_logo_sp");
        channel000799.put("是否开启apk更新", "TRUE");

        table.put("000799", channel000799);

        Map<String, String> channel000798 = new LinkedHashMap<String, String>();

        channel000798.put("渠道名称", "搜狗游戏中心");
        channel000798.put("渠道代码", "000798");
        channel000798.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000798.put("移动MM支付方式", "mmindex");
        channel000798.put("联通支付方式", "cuindex");
        channel000798.put("电信支付方式", "ctindex|desc");
        channel000798.put("支付宝支付方式", "desc|rmb|desc");
        channel000798.put("大额计费", "TRUE");
        channel000798.put("MMsdk初始化参数", "其他渠道_MM");
        channel000798.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000798.put("支付宝sdk初始化参数", "搜狗游戏中心_支付宝");
        channel000798.put("闪屏资源", "ui_logo_sp");
        channel000798.put("是否开启apk更新", "TRUE");

        table.put("000798", channel000798);


        Map<String, String> channel000797 = new LinkedHashMap<String, String>();

        channel000797.put("渠道名称", "搜狗浏览器");
        channel000797.put("渠道代码", "000797");
        channel000797.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000797.put("移动MM支付方式", "mmindex");
        channel000797.put("联通支付方式", "cuindex");
        channel000797.put("电信支付方式", "ctindex|desc");
        channel000797.put("支付宝支付方式", "desc|rmb|desc");
        channel000797.put("大额计费", "TRUE");
        channel000797.put("MMsdk初始化参数", "其他渠道_MM");
        channel000797.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000797.put("支付宝sdk初始化参数", "搜狗浏览器_支付宝");
        channel000797.put("闪屏资源", "ui_logo_sp");
        channel000797.put("是否开启apk更新", "TRUE");

        table.put("000797", channel000797);

        // Uses the full thirteen-key layout. This first put fixes the iteration slot for "000965",
        // between "000797" and "000440". The map built here is later replaced, but the slot stays.
        Map<String, String> channel000965 = new LinkedHashMap<String, String>();

        channel000965.put("渠道名称", "乐视网");
        channel000965.put("渠道代码", "000965");
        channel000965.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000965.put("移动MM支付方式", "mmindex");
        channel000965.put("联通支付方式", "cuindex");
        channel000965.put("电信支付方式", "ctindex|desc");
        channel000965.put("支付宝支付方式", "desc|rmb|desc");
        channel000965.put("大额计费", "TRUE");
        channel000965.put("MMsdk初始化参数", "其他渠道_MM");
        channel000965.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000965.put("支付宝sdk初始化参数", "乐视网_支付宝");
        channel000965.put("闪屏资源", "ui_logo_sp");
        channel000965.put("是否开启apk更新", "TRUE");

        table.put("000965", channel000965);

        Map<String, String> channel000440 = new LinkedHashMap<String, String>();

        channel000440.put("渠道名称", "酷狗音乐");
        channel000440.put("渠道代码", "000440");
        channel000440.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000440.put("移动MM支付方式", "mmindex");
        channel000440.put("联通支付方式", "cuindex");
        channel000440.put("电信支付方式", "ctindex|desc");
        channel000440.put("支付宝支付方式", "desc|rmb|desc");
        channel000440.put("大额计费", "TRUE");
        channel000440.put("MMsdk初始化参数", "其他渠道_MM");
        channel000440.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000440.put("支付宝sdk初始化参数", "酷狗音乐_支付宝");
        channel000440.put("闪屏资源", "ui_logo_sp");
        channel000440.put("是否开启apk更新", "TRUE");

        table.put("000440", channel000440);


        // Uses the full thirteen-key layout with 大额计费 "TRUE". Lookup example:
        // table.get("200007").get("MMsdk初始化参数") returns "其他渠道_MM", the value most entries that
        // carry the MM init key share.
        Map<String, String> channel200007 = new LinkedHashMap<String, String>();

        channel200007.put("渠道名称", "驿站通");
        channel200007.put("渠道代码", "200007");
        channel200007.put("移动基地支付方式", "cm_protype|cmgindex");
        channel200007.put("移动MM支付方式", "mmindex");
        channel200007.put("联通支付方式", "cuindex");
        channel200007.put("电信支付方式", "ctindex|desc");
        channel200007.put("支付宝支付方式", "desc|rmb|desc");
        channel200007.put("大额计费", "TRUE");
        channel200007.put("MMsdk初始化参数", "其他渠道_MM");
        channel200007.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel200007.put("支付宝sdk初始化参数", "驿站通_支付宝");
        channel200007.put("闪屏资源", "ui_logo_sp");
        channel200007.put("是否开启apk更新", "TRUE");

        table.put("200007", channel200007);

        Map<String, String> channel000631 = new LinkedHashMap<String, String>();

        channel000631.put("渠道名称", "E人E本");
        channel000631.put("渠道代码", "000631");
        channel000631.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000631.put("移动MM支付方式", "mmindex");
        channel000631.put("联通支付方式", "cuindex");
        channel000631.put("电信支付方式", "ctindex|desc");
        channel000631.put("支付宝支付方式", "desc|rmb|desc");
        channel000631.put("大额计费", "TRUE");
        channel000631.put("MMsdk初始化参数", "其他渠道_MM");
        channel000631.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000631.put("支付宝sdk初始化参数", "E人E本_支付宝");
        channel000631.put("闪屏资源", "ui_logo_sp");
        channel000631.put("是否开启apk更新", "TRUE");

        table.put("000631", channel000631);


        Map<String, String> channel200041 = new LinkedHashMap<String, String>();

        channel200041.put("渠道名称", "沃特沃德");
        channel200041.put("渠道代码", "200041");
        channel200041.put("移动基地支付方式", "cm_protype|cmgindex");
        channel200041.put("移动MM支付方式", "mmindex");
        channel200041.put("联通支付方式", "cuindex");
        channel200041.put("电信支付方式", "ctindex|desc");
        channel200041.put("支付宝支付方式", "desc|rmb|desc");
        channel200041.put("大额计费", "TRUE");
        channel200041.put("MMsdk初始化参数", "其他渠道_MM");
        channel200041.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel200041.put("支付宝sdk初始化参数", "沃特沃德_支付宝");
        channel200041.put("闪屏资源", "ui_logo_sp");
        channel200041.put("是否开启apk更新", "TRUE");

        table.put("200041", channel200041);

        Map<String, String> channel000956 = new LinkedHashMap<String, String>();

        channel000956.put("渠道名称", "云立方商店");
        channel000956.put("渠道代码", "000956");
        channel000956.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000956.put("移动MM支付方式", "mmindex");
        channel000956.put("联通支付方式", "cuindex");
        channel000956.put("电信支付方式", "ctindex|desc");
        channel000956.put("支付宝支付方式", "desc|rmb|desc");
        channel000956.put("大额计费", "TRUE");
        channel000956.put("MMsdk初始化参数", "其他渠道_MM");
        channel000956.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000956.put("支付宝sdk初始化参数", "云立方商店_支付宝");
        channel000956.put("闪屏资源", "ui_logo_sp");
        channel000956.put("是否开启apk更新", "TRUE");

        table.put("000956", channel000956);


        // Holds nine settings with none of the four carrier payment keys, yet it still carries the
        // MM and 联通 SDK init keys beside the 支付宝 pair. An init key being present does not mean the
        // matching payment key is; get("移动MM支付方式") here returns null.
        Map<String, String> channel000701 = new LinkedHashMap<String, String>();

        channel000701.put("渠道名称", "海尔TV");
        channel000701.put("渠道代码", "000701");
        channel000701.put("支付宝支付方式", "desc|rmb|desc");
        channel000701.put("大额计费", "TRUE");
        channel000701.put("MMsdk初始化参数", "其他渠道_MM");
        channel000701.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000701.put("支付宝sdk初始化参数", "海尔TV_支付宝");
        channel000701.put("闪屏资源", "ui_logo_sp");
        channel000701.put("是否开启apk更新", "TRUE");

        table.put("000701", channel000701);


        // Uses the eleven-key carrier-only layout with 大额计费 "FALSE" and no 支付宝 keys, the same
        // shape as "000286".
        Map<String, String> channel000961 = new LinkedHashMap<String, String>();

        channel000961.put("渠道名称", "土豆网");
        channel000961.put("渠道代码", "000961");
        channel000961.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000961.put("移动MM支付方式", "mmindex");
        channel000961.put("联通支付方式", "cuindex");
        channel000961.put("电信支付方式", "ctindex|desc");
        channel000961.put("大额计费", "FALSE");
        channel000961.put("MMsdk初始化参数", "其他渠道_MM");
        channel000961.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000961.put("闪屏资源", "ui_logo_sp");
        channel000961.put("是否开启apk更新", "TRUE");

        table.put("000961", channel000961);


        Map<String, String> channel000994 = new LinkedHashMap<String, String>();

        channel000994.put("渠道名称", "联想游戏中心");
        channel000994.put("渠道代码", "000994");
        channel000994.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000994.put("移动MM支付方式", "mmindex");
        channel000994.put("联通支付方式", "cuindex");
        channel000994.put("电信支付方式", "ctindex|desc");
        channel000994.put("支付宝支付方式", "desc|rmb|desc");
        channel000994.put("大额计费", "TRUE");
        channel000994.put("MMsdk初始化参数", "其他渠道_MM");
        channel000994.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000994.put("支付宝sdk初始化参数", "联想游戏中心_支付宝");
        channel000994.put("闪屏资源", "ui_logo_sp");
        channel000994.put("是否开启apk更新", "TRUE");

        table.put("000994", channel000994);

        // Uses the full thirteen-key layout with 大额计费 "TRUE". Its 支付宝支付方式 is "desc|rmb|desc", the
        // one value every entry that has this key stores.
        Map<String, String> channel000891 = new LinkedHashMap<String, String>();

        channel000891.put("渠道名称", "冒泡游戏");
        channel000891.put("渠道代码", "000891");
        channel000891.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000891.put("移动MM支付方式", "mmindex");
        channel000891.put("联通支付方式", "cuindex");
        channel000891.put("电信支付方式", "ctindex|desc");
        channel000891.put("支付宝支付方式", "desc|rmb|desc");
        channel000891.put("大额计费", "TRUE");
        channel000891.put("MMsdk初始化参数", "其他渠道_MM");
        channel000891.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000891.put("支付宝sdk初始化参数", "冒泡游戏_支付宝");
        channel000891.put("闪屏资源", "ui_logo_sp");
        channel000891.put("是否开启apk更新", "TRUE");

        table.put("000891", channel000891);


        Map<String, String> channel000983 = new LinkedHashMap<String, String>();

        channel000983.put("渠道名称", "乐语");
        channel000983.put("渠道代码", "000983");
        channel000983.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000983.put("移动MM支付方式", "mmindex");
        channel000983.put("联通支付方式", "cuindex");
        channel000983.put("电信支付方式", "ctindex|desc");
        channel000983.put("支付宝支付方式", "desc|rmb|desc");
        channel000983.put("大额计费", "TRUE");
        channel000983.put("MMsdk初始化参数", "其他渠道_MM");
        channel000983.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000983.put("支付宝sdk初始化参数", "乐语_支付宝");
        channel000983.put("闪屏资源", "ui_logo_sp");
        channel000983.put("是否开启apk更新", "TRUE");

        table.put("000983", channel000983);

        Map<String, String> channel000698 = new LinkedHashMap<String, String>();

        channel000698.put("渠道名称", "宏基PAD");
        channel000698.put("渠道代码", "000698");
        channel000698.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000698.put("移动MM支付方式", "mmindex");
        channel000698.put("联通支付方式", "cuindex");
        channel000698.put("电信支付方式", "ctindex|desc");
        channel000698.put("支付宝支付方式", "desc|rmb|desc");
        channel000698.put("大额计费", "TRUE");
        channel000698.put("MMsdk初始化参数", "其他渠道_MM");
        channel000698.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000698.put("支付宝sdk初始化参数", "宏基PAD_支付宝");
        channel000698.put("闪屏资源", "ui_logo_sp");
        channel000698.put("是否开启apk更新", "TRUE");

        table.put("000698", channel000698);


        // Uses the eleven-key carrier-only layout with 大额计费 "FALSE".
        // table.get("000683").containsKey("支付宝支付方式") is false.
        Map<String, String> channel000683 = new LinkedHashMap<String, String>();

        channel000683.put("渠道名称", "7K7K");
        channel000683.put("渠道代码", "000683");
        channel000683.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000683.put("移动MM支付方式", "mmindex");
        channel000683.put("联通支付方式", "cuindex");
        channel000683.put("电信支付方式", "ctindex|desc");
        channel000683.put("大额计费", "FALSE");
        channel000683.put("MMsdk初始化参数", "其他渠道_MM");
        channel000683.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000683.put("闪屏资源", "ui_logo_sp");
        channel000683.put("是否开启apk更新", "TRUE");

        table.put("000683", channel000683);


        // Has all thirteen keys but 大额计费 "FALSE", the same combination as "000005". This entry
        // shows again that the flag does not follow from the 支付宝 keys being present.
        Map<String, String> channel000954 = new LinkedHashMap<String, String>();

        channel000954.put("渠道名称", "暴风游戏");
        channel000954.put("渠道代码", "000954");
        channel000954.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000954.put("移动MM支付方式", "mmindex");
        channel000954.put("联通支付方式", "cuindex");
        channel000954.put("电信支付方式", "ctindex|desc");
        channel000954.put("支付宝支付方式", "desc|rmb|desc");
        channel000954.put("大额计费", "FALSE");
        channel000954.put("MMsdk初始化参数", "其他渠道_MM");
        channel000954.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000954.put("支付宝sdk初始化参数", "暴风游戏_支付宝");
        channel000954.put("闪屏资源", "ui_logo_sp");
        channel000954.put("是否开启apk更新", "TRUE");

        table.put("000954", channel000954);

        Map<String, String> channel000329 = new LinkedHashMap<String, String>();

        channel000329.put("渠道名称", "千尺预装卖场");
        channel000329.put("渠道代码", "000329");
        channel000329.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000329.put("移动MM支付方式", "mmindex");
        channel000329.put("联通支付方式", "cuindex");
        channel000329.put("电信支付方式", "ctindex|desc");
        channel000329.put("支付宝支付方式", "desc|rmb|desc");
        channel000329.put("大额计费", "TRUE");
        channel000329.put("MMsdk初始化参数", "其他渠道_MM");
        channel000329.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000329.put("支付宝sdk初始化参数", "千尺预装卖场_支付宝");
        channel000329.put("闪屏资源", "ui_logo_sp");
        channel000329.put("是否开启apk更新", "TRUE");

        table.put("000329", channel000329);

        Map<String, String> channel000996 = new LinkedHashMap<String, String>();

        channel000996.put("渠道名称", "贝联游戏频道");
        channel000996.put("渠道代码", "000996");
        channel000996.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000996.put("移动MM支付方式", "mmindex");
        channel000996.put("联通支付方式", "cuindex");
        channel000996.put("电信支付方式", "ctindex|desc");
        channel000996.put("支付宝支付方式", "desc|rmb|desc");
        channel000996.put("大额计费", "TRUE");
        channel000996.put("MMsdk初始化参数", "其他渠道_MM");
        channel000996.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000996.put("支付宝sdk初始化参数", "贝联游戏频道_支付宝");
        channel000996.put("闪屏资源", "ui_logo_sp");
        channel000996.put("是否开启apk更新", "TRUE");

        table.put("000996", channel000996);


        // Uses the full thirteen-key layout. Its key is the string "000515" with leading zeros
        // kept; looking it up with "515" returns null because the outer map compares whole
        // strings.
        Map<String, String> channel000515 = new LinkedHashMap<String, String>();

        channel000515.put("渠道名称", "17SY");
        channel000515.put("渠道代码", "000515");
        channel000515.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000515.put("移动MM支付方式", "mmindex");
        channel000515.put("联通支付方式", "cuindex");
        channel000515.put("电信支付方式", "ctindex|desc");
        channel000515.put("支付宝支付方式", "desc|rmb|desc");
        channel000515.put("大额计费", "TRUE");
        channel000515.put("MMsdk初始化参数", "其他渠道_MM");
        channel000515.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000515.put("支付宝sdk初始化参数", "17SY_支付宝");
        channel000515.put("闪屏资源", "ui_logo_sp");
        channel000515.put("是否开启apk更新", "TRUE");

        table.put("000515", channel000515);


        Map<String, String> channel000428 = new LinkedHashMap<String, String>();

        channel000428.put("渠道名称", "游戏宝");
        channel000428.put("渠道代码", "000428");
        channel000428.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000428.put("移动MM支付方式", "mmindex");
        channel000428.put("联通支付方式", "cuindex");
        channel000428.put("电信支付方式", "ctindex|desc");
        channel000428.put("支付宝支付方式", "desc|rmb|desc");
        channel000428.put("大额计费", "TRUE");
        channel000428.put("MMsdk初始化参数", "其他渠道_MM");
        channel000428.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000428.put("支付宝sdk初始化参数", "游戏宝_支付宝");
        channel000428.put("闪屏资源", "ui_logo_sp");
        channel000428.put("是否开启apk更新", "TRUE");

        table.put("000428", channel000428);

        // Uses the eleven-key carrier-only layout with 大额计费 "FALSE" and no 支付宝 keys.
        Map<String, String> channel000442 = new LinkedHashMap<String, String>();

        channel000442.put("渠道名称", "PPS");
        channel000442.put("渠道代码", "000442");
        channel000442.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000442.put("移动MM支付方式", "mmindex");
        channel000442.put("联通支付方式", "cuindex");
        channel000442.put("电信支付方式", "ctindex|desc");
        channel000442.put("大额计费", "FALSE");
        channel000442.put("MMsdk初始化参数", "其他渠道_MM");
        channel000442.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000442.put("闪屏资源", "ui_logo_sp");
        channel000442.put("是否开启apk更新", "TRUE");

        table.put("000442", channel000442);


        Map<String, String> channel200082 = new LinkedHashMap<String, String>();

        channel200082.put("渠道名称", "魔品卖场");
        channel200082.put("渠道代码", "200082");
        channel200082.put("移动基地支付方式", "cm_protype|cmgindex");
        channel200082.put("移动MM支付方式", "mmindex");
        channel200082.put("联通支付方式", "cuindex");
        channel200082.put("电信支付方式", "ctindex|desc");
        channel200082.put("支付宝支付方式", "desc|rmb|desc");
        channel200082.put("大额计费", "TRUE");
        channel200082.put("MMsdk初始化参数", "其他渠道_MM");
        channel200082.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel200082.put("支付宝sdk初始化参数", "魔品卖场_支付宝");
        channel200082.put("闪屏资源", "ui_logo_sp");
        channel200082.put("是否开启apk更新", "TRUE");

        table.put("200082", channel200082);

        // Holds nine settings in the same shape as "000701": no carrier payment keys, the 支付宝 pair
        // present, and the MM and 联通 SDK init keys still put.
        Map<String, String> channel001023 = new LinkedHashMap<String, String>();

        channel001023.put("渠道名称", "浙报传媒");
        channel001023.put("渠道代码", "001023");
        channel001023.put("支付宝支付方式", "desc|rmb|desc");
        channel001023.put("大额计费", "TRUE");
        channel001023.put("MMsdk初始化参数", "其他渠道_MM");
        channel001023.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel001023.put("支付宝sdk初始化参数", "浙报传媒_支付宝");
        channel001023.put("闪屏资源", "ui_logo_sp");
        channel001023.put("是否开启apk更新", "TRUE");

        table.put("001023", channel001023);

        // Uses the eleven-key carrier-only layout with 大额计费 "FALSE". A 支付宝 lookup on this code
        // returns null.
        Map<String, String> channel000963 = new LinkedHashMap<String, String>();

        channel000963.put("渠道名称", "掌阅");
        channel000963.put("渠道代码", "000963");
        channel000963.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000963.put("移动MM支付方式", "mmindex");
        channel000963.put("联通支付方式", "cuindex");
        channel000963.put("电信支付方式", "ctindex|desc");
        channel000963.put("大额计费", "FALSE");
        channel000963.put("MMsdk初始化参数", "其他渠道_MM");
        channel000963.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000963.put("闪屏资源", "ui_logo_sp");
        channel000963.put("是否开启apk更新", "TRUE");

        table.put("000963", channel000963);


        Map<String, String> channel001019 = new LinkedHashMap<String, String>();

        channel001019.put("渠道名称", "青柠助手");
        channel001019.put("渠道代码", "001019");
        channel001019.put("移动基地支付方式", "cm_protype|cmgindex");
        channel001019.put("移动MM支付方式", "mmindex");
        channel001019.put("联通支付方式", "cuindex");
        channel001019.put("电信支付方式", "ctindex|desc");
        channel001019.put("支付宝支付方式", "desc|rmb|desc");
        channel001019.put("大额计费", "TRUE");
        channel001019.put("MMsdk初始化参数", "其他渠道_MM");
        channel001019.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel001019.put("支付宝sdk初始化参数", "青柠助手_支付宝");
        channel001019.put("闪屏资源", "ui_logo_sp");
        channel001019.put("是否开启apk更新", "TRUE");

        table.put("001019", channel001019);

        // Uses the full thirteen-key layout with 大额计费 "TRUE". The next block starts without a
        // blank line between them, but each block still builds and puts its own map.
        Map<String, String> channel000323 = new LinkedHashMap<String, String>();

        channel000323.put("渠道名称", "泡椒");
        channel000323.put("渠道代码", "000323");
        channel000323.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000323.put("移动MM支付方式", "mmindex");
        channel000323.put("联通支付方式", "cuindex");
        channel000323.put("电信支付方式", "ctindex|desc");
        channel000323.put("支付宝支付方式", "desc|rmb|desc");
        channel000323.put("大额计费", "TRUE");
        channel000323.put("MMsdk初始化参数", "其他渠道_MM");
        channel000323.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000323.put("支付宝sdk初始化参数", "泡椒_支付宝");
        channel000323.put("闪屏资源", "ui_logo_sp");
        channel000323.put("是否开启apk更新", "TRUE");

        table.put("000323", channel000323);
        Map<String, String> channel000222 = new LinkedHashMap<String, String>();

        channel000222.put("渠道名称", "巴士商店");
        channel000222.put("渠道代码", "000222");
        channel000222.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000222.put("移动MM支付方式", "mmindex");
        channel000222.put("联通支付方式", "cuindex");
        channel000222.put("电信支付方式", "ctindex|desc");
        channel000222.put("支付宝支付方式", "desc|rmb|desc");
        channel000222.put("大额计费", "TRUE");
        channel000222.put("MMsdk初始化参数", "其他渠道_MM");
        channel000222.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000222.put("支付宝sdk初始化参数", "巴士商店_支付宝");
        channel000222.put("闪屏资源", "ui_logo_sp");
        channel000222.put("是否开启apk更新", "TRUE");

        table.put("000222", channel000222);


        Map<String, String> channel000691 = new LinkedHashMap<String, String>();

        channel000691.put("渠道名称", "我要玩游戏");
        channel000691.put("渠道代码", "000691");
        channel000691.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000691.put("移动MM支付方式", "mmindex");
        channel000691.put("联通支付方式", "cuindex");
        channel000691.put("电信支付方式", "ctindex|desc");
        channel000691.put("支付宝支付方式", "desc|rmb|desc");
        channel000691.put("大额计费", "TRUE");
        channel000691.put("MMsdk初始化参数", "其他渠道_MM");
        channel000691.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000691.put("支付宝sdk初始化参数", "我要玩游戏_支付宝");
        channel000691.put("闪屏资源", "ui_logo_sp");
        channel000691.put("是否开启apk更新", "TRUE");

        table.put("000691", channel000691);

        Map<String, String> channel000556 = new LinkedHashMap<String, String>();

        channel000556.put("渠道名称", "酷我音乐");
        channel000556.put("渠道代码", "000556");
        channel000556.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000556.put("移动MM支付方式", "mmindex");
        channel000556.put("联通支付方式", "cuindex");
        channel000556.put("电信支付方式", "ctindex|desc");
        channel000556.put("支付宝支付方式", "desc|rmb|desc");
        channel000556.put("大额计费", "TRUE");
        channel000556.put("MMsdk初始化参数", "其他渠道_MM");
        channel000556.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000556.put("支付宝sdk初始化参数", "酷我音乐_支付宝");
        channel000556.put("闪屏资源", "ui_logo_sp");
        channel000556.put("是否开启apk更新", "TRUE");

        table.put("000556", channel000556);

        Map<String, String> channel000964 = new LinkedHashMap<String, String>();

        channel000964.put("渠道名称", "摸摸网");
        channel000964.put("渠道代码", "000964");
        channel000964.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000964.put("移动MM支付方式", "mmindex");
        channel000964.put("联通支付方式", "cuindex");
        channel000964.put("电信支付方式", "ctindex|desc");
        channel000964.put("支付宝支付方式", "desc|rmb|desc");
        channel000964.put("大额计费", "TRUE");
        channel000964.put("MMsdk初始化参数", "其他渠道_MM");
        channel000964.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000964.put("支付宝sdk初始化参数", "摸摸网_支付宝");
        channel000964.put("闪屏资源", "ui_logo_sp");
        channel000964.put("是否开启apk更新", "TRUE");

        table.put("000964", channel000964);

        // Uses the full thirteen-key layout. Worked trace: table.get("000981").get("大额计费") is
        // "TRUE", and Boolean.parseBoolean of that gives true.
        Map<String, String> channel000981 = new LinkedHashMap<String, String>();

        channel000981.put("渠道名称", "JJ比赛");
        channel000981.put("渠道代码", "000981");
        channel000981.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000981.put("移动MM支付方式", "mmindex");
        channel000981.put("联通支付方式", "cuindex");
        channel000981.put("电信支付方式", "ctindex|desc");
        channel000981.put("支付宝支付方式", "desc|rmb|desc");
        channel000981.put("大额计费", "TRUE");
        channel000981.put("MMsdk初始化参数", "其他渠道_MM");
        channel000981.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000981.put("支付宝sdk初始化参数", "JJ比赛_支付宝");
        channel000981.put("闪屏资源", "ui_logo_sp");
        channel000981.put("是否开启apk更新", "TRUE");

        table.put("000981", channel000981);

        Map<String, String> channel000324 = new LinkedHashMap<String, String>();

        channel000324.put("渠道名称", "乐蛙");
        channel000324.put("渠道代码", "000324");
        channel000324.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000324.put("移动MM支付方式", "mmindex");
        channel000324.put("联通支付方式", "cuindex");
        channel000324.put("电信支付方式", "ctindex|desc");
        channel000324.put("支付宝支付方式", "desc|rmb|desc");
        channel000324.put("大额计费", "TRUE");
        channel000324.put("MMsdk初始化参数", "其他渠道_MM");
        channel000324.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000324.put("支付宝sdk初始化参数", "乐蛙_支付宝");
        channel000324.put("闪屏资源", "ui_logo_sp");
        channel000324.put("是否开启apk更新", "TRUE");

        table.put("000324", channel000324);

        Map<String, String> channel001082 = new LinkedHashMap<String, String>();

        channel001082.put("渠道名称", "靠谱助手");
        channel001082.put("渠道代码", "001082");
        channel001082.put("移动基地支付方式", "cm_protype|cmgindex");
        channel001082.put("移动MM支付方式", "mmindex");
        channel001082.put("联通支付方式", "cuindex");
        channel001082.put("电信支付方式", "ctindex|desc");
        channel001082.put("支付宝支付方式", "desc|rmb|desc");
        channel001082.put("大额计费", "TRUE");
        channel001082.put("MMsdk初始化参数", "其他渠道_MM");
        channel001082.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel001082.put("支付宝sdk初始化参数", "靠谱助手_支付宝");
        channel001082.put("闪屏资源", "ui_logo_sp");
        channel001082.put("是否开启apk更新", "TRUE");

        table.put("001082", channel001082);


        // Holds twelve settings: the full layout minus 移动基地支付方式, with 大额计费 "TRUE". get("移动基地支付方式")
        // returns null here though the other three carrier keys are present.
        Map<String, String> channel000380 = new LinkedHashMap<String, String>();

        channel000380.put("渠道名称", "闻泰应用商店");
        channel000380.put("渠道代码", "000380");
        channel000380.put("移动MM支付方式", "mmindex");
        channel000380.put("联通支付方式", "cuindex");
        channel000380.put("电信支付方式", "ctindex|desc");
        channel000380.put("支付宝支付方式", "desc|rmb|desc");
        channel000380.put("大额计费", "TRUE");
        channel000380.put("MMsdk初始化参数", "其他渠道_MM");
        channel000380.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000380.put("支付宝sdk初始化参数", "闻泰应用商店_支付宝");
        channel000380.put("闪屏资源", "ui_logo_sp");
        channel000380.put("是否开启apk更新", "TRUE");

        table.put("000380", channel000380);

        // Same twelve-key shape as "000380": no 移动基地支付方式, with the other carrier keys, the 支付宝
        // pair and all three SDK init keys.
        Map<String, String> channel000240 = new LinkedHashMap<String, String>();

        channel000240.put("渠道名称", "htc商城");
        channel000240.put("渠道代码", "000240");
        channel000240.put("移动MM支付方式", "mmindex");
        channel000240.put("联通支付方式", "cuindex");
        channel000240.put("电信支付方式", "ctindex|desc");
        channel000240.put("支付宝支付方式", "desc|rmb|desc");
        channel000240.put("大额计费", "TRUE");
        channel000240.put("MMsdk初始化参数", "其他渠道_MM");
        channel000240.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000240.put("支付宝sdk初始化参数", "htc商城_支付宝");
        channel000240.put("闪屏资源", "ui_logo_sp");
        channel000240.put("是否开启apk更新", "TRUE");

        table.put("000240", channel000240);


        Map<String, String> channel000369 = new LinkedHashMap<String, String>();
        channel000369.put("渠道名称", "游戏狗");
        channel000369.put("渠道代码", "000369");
        channel000369.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000369.put("移动MM支付方式", "mmindex");
        channel000369.put("联通支付方式", "cuindex");
        channel000369.put("电信支付方式", "ctindex|desc");
        channel000369.put("支付宝支付方式", "desc|rmb|desc");
        channel000369.put("大额计费", "TRUE");
        channel000369.put("MMsdk初始化参数", "其他渠道_MM");
        channel000369.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000369.put("支付宝sdk初始化参数", "游戏狗_支付宝");
        channel000369.put("闪屏资源", "ui_logo_sp");
        channel000369.put("是否开启apk更新", "TRUE");

        table.put("000369", channel000369);

        // Holds seven settings. The only payment key is 支付宝支付方式, and the only init key is
        // 支付宝sdk初始化参数, so both MM and 联通 init lookups return null.
        Map<String, String> channel200093 = new LinkedHashMap<String, String>();

        channel200093.put("渠道名称", "体感精灵");
        channel200093.put("渠道代码", "200093");
        channel200093.put("支付宝支付方式", "desc|rmb|desc");
        channel200093.put("大额计费", "TRUE");
        channel200093.put("支付宝sdk初始化参数", "体感精灵_支付宝");
        channel200093.put("闪屏资源", "ui_logo_sp");
        channel200093.put("是否开启apk更新", "TRUE");

        table.put("200093", channel200093);


        // Both the outer key and 渠道代码 are the six-character "000017". Lookups must use exactly
        // that string, so "00017" or "17" return null. Shape: twelve keys, with no 移动基地支付方式.
        Map<String, String> channel00017 = new LinkedHashMap<String, String>();

        channel00017.put("渠道名称", "优亿市场");
        channel00017.put("渠道代码", "000017");
        channel00017.put("移动MM支付方式", "mmindex");
        channel00017.put("联通支付方式", "cuindex");
        channel00017.put("电信支付方式", "ctindex|desc");
        channel00017.put("支付宝支付方式", "desc|rmb|desc");
        channel00017.put("大额计费", "TRUE");
        channel00017.put("MMsdk初始化参数", "其他渠道_MM");
        channel00017.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel00017.put("支付宝sdk初始化参数", "优亿市场_支付宝");
        channel00017.put("闪屏资源", "ui_logo_sp");
        channel00017.put("是否开启apk更新", "TRUE");

        table.put("000017", channel00017);


        Map<String, String> channel000990 = new LinkedHashMap<String, String>();

        channel000990.put("渠道名称", "广升");
        channel000990.put("渠道代码", "000990");
        channel000990.put("移动MM支付方式", "mmindex");
        channel000990.put("联通支付方式", "cuindex");
        channel000990.put("电信支付方式", "ctindex|desc");
        channel000990.put("支付宝支付方式", "desc|rmb|desc");
        channel000990.put("大额计费", "TRUE");
        channel000990.put("MMsdk初始化参数", "其他渠道_MM");
        channel000990.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000990.put("支付宝sdk初始化参数", "广升_支付宝");
        channel000990.put("闪屏资源", "ui_logo_sp");
        channel000990.put("是否开启apk更新", "TRUE");

        table.put("000990", channel000990);


        Map<String, String> channel000982 = new LinkedHashMap<String, String>();

        channel000982.put("渠道名称", "绿岸网络");
        channel000982.put("渠道代码", "000982");
        channel000982.put("移动MM支付方式", "mmindex");
        channel000982.put("联通支付方式", "cuindex");
        channel000982.put("电信支付方式", "ctindex|desc");
        channel000982.put("支付宝支付方式", "desc|rmb|desc");
        channel000982.put("大额计费", "TRUE");
        channel000982.put("MMsdk初始化参数", "其他渠道_MM");
        channel000982.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000982.put("支付宝sdk初始化参数", "绿岸网络_支付宝");
        channel000982.put("闪屏资源", "ui_logo_sp");
        channel000982.put("是否开启apk更新", "TRUE");

        table.put("000982", channel000982);


        // Twelve keys with no 移动基地支付方式, but still carrying 联通sdk初始化参数. This first put fixes the
        // iteration slot for "000997", between "000982" and "000349", which the later replacement
        // keeps.
        Map<String, String> channel000997 = new LinkedHashMap<String, String>();

        channel000997.put("渠道名称", "狐狸助手");
        channel000997.put("渠道代码", "000997");
        channel000997.put("移动MM支付方式", "mmindex");
        channel000997.put("联通支付方式", "cuindex");
        channel000997.put("电信支付方式", "ctindex|desc");
        channel000997.put("支付宝支付方式", "desc|rmb|desc");
        channel000997.put("大额计费", "TRUE");
        channel000997.put("MMsdk初始化参数", "其他渠道_MM");
        channel000997.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000997.put("支付宝sdk初始化参数", "狐狸助手_支付宝");
        channel000997.put("闪屏资源", "ui_logo_sp");
        channel000997.put("是否开启apk更新", "TRUE");

        table.put("000997", channel000997);


        Map<String, String> channel000349 = new LinkedHashMap<String, String>();

        channel000349.put("渠道名称", "欧朋浏览器");
        channel000349.put("渠道代码", "000349");
        channel000349.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000349.put("移动MM支付方式", "mmindex");
        channel000349.put("联通支付方式", "cuindex");
        channel000349.put("电信支付方式", "ctindex|desc");
        channel000349.put("支付宝支付方式", "desc|rmb|desc");
        channel000349.put("大额计费", "TRUE");
        channel000349.put("MMsdk初始化参数", "其他渠道_MM");
        channel000349.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000349.put("支付宝sdk初始化参数", "欧朋浏览器_支付宝");
        channel000349.put("闪屏资源", "ui_logo_sp");
        channel000349.put("是否开启apk更新", "TRUE");

        table.put("000349", channel000349);


        Map<String, String> channel000433 = new LinkedHashMap<String, String>();

        channel000433.put("渠道名称", "杭州掌盟");
        channel000433.put("渠道代码", "000433");
        channel000433.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000433.put("移动MM支付方式", "mmindex");
        channel000433.put("联通支付方式", "cuindex");
        channel000433.put("电信支付方式", "ctindex|desc");
        channel000433.put("支付宝支付方式", "desc|rmb|desc");
        channel000433.put("大额计费", "TRUE");
        channel000433.put("MMsdk初始化参数", "其他渠道_MM");
        channel000433.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000433.put("支付宝sdk初始化参数", "杭州掌盟_支付宝");
        channel000433.put("闪屏资源", "ui_logo_sp");
        channel000433.put("是否开启apk更新", "TRUE");

        table.put("000433", channel000433);


        // Holds twelve settings with no 电信支付方式, plus the 支付宝 pair, and 大额计费 "FALSE". get("电信支付方式")
        // returns null even though the other three carrier payment keys are present.
        Map<String, String> channel000014 = new LinkedHashMap<String, String>();

        channel000014.put("渠道名称", "魅族");
        channel000014.put("渠道代码", "000014");
        channel000014.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000014.put("移动MM支付方式", "mmindex");
        channel000014.put("联通支付方式", "cuindex");
        channel000014.put("支付宝支付方式", "desc|rmb|desc");
        channel000014.put("大额计费", "FALSE");
        channel000014.put("MMsdk初始化参数", "其他渠道_MM");
        channel000014.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000014.put("支付宝sdk初始化参数", "魅族_支付宝");
        channel000014.put("闪屏资源", "ui_logo_sp");
        channel000014.put("是否开启apk更新", "TRUE");

        table.put("000014", channel000014);


        Map<String, String> channel001029 = new LinkedHashMap<String, String>();

        channel001029.put("渠道名称", "速云互动");
        channel001029.put("渠道代码", "001029");
        channel001029.put("移动MM支付方式", "mmindex");
        channel001029.put("联通支付方式", "cuindex");
        channel001029.put("电信支付方式", "ctindex|desc");
        channel001029.put("支付宝支付方式", "desc|rmb|desc");
        channel001029.put("大额计费", "TRUE");
        channel001029.put("MMsdk初始化参数", "其他渠道_MM");
        channel001029.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel001029.put("支付宝sdk初始化参数", "速云互动_支付宝");
        channel001029.put("闪屏资源", "ui_logo_sp");
        channel001029.put("是否开启apk更新", "TRUE");

        table.put("001029", channel001029);


        Map<String, String> channel000420 = new LinkedHashMap<String, String>();

        channel000420.put("渠道名称", "波导应用商店");
        channel000420.put("渠道代码", "000420");
        channel000420.put("移动MM支付方式", "mmindex");
        channel000420.put("联通支付方式", "cuindex");
        channel000420.put("电信支付方式", "ctindex|desc");
        channel000420.put("支付宝支付方式", "desc|rmb|desc");
        channel000420.put("大额计费", "TRUE");
        channel000420.put("MMsdk初始化参数", "其他渠道_MM");
        channel000420.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000420.put("支付宝sdk初始化参数", "波导应用商店_支付宝");
        channel000420.put("闪屏资源", "ui_logo_sp");
        channel000420.put("是否开启apk更新", "TRUE");

        table.put("000420", channel000420);


        Map<String, String> channel000008 = new LinkedHashMap<String, String>();

        channel000008.put("渠道名称", "木蚂蚁");
        channel000008.put("渠道代码", "000008");
        channel000008.put("移动MM支付方式", "mmindex");
        channel000008.put("联通支付方式", "cuindex");
        channel000008.put("电信支付方式", "ctindex|desc");
        channel000008.put("支付宝支付方式", "desc|rmb|desc");
        channel000008.put("大额计费", "TRUE");
        channel000008.put("MMsdk初始化参数", "其他渠道_MM");
        channel000008.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000008.put("支付宝sdk初始化参数", "木蚂蚁_支付宝");
        channel000008.put("闪屏资源", "ui_logo_sp");
        channel000008.put("是否开启apk更新", "TRUE");

        table.put("000008", channel000008);


        Map<String, String> channel200016 = new LinkedHashMap<String, String>();

        channel200016.put("渠道名称", "华勤应用商店");
        channel200016.put("渠道代码", "200016");
        channel200016.put("移动MM支付方式", "mmindex");
        channel200016.put("联通支付方式", "cuindex");
        channel200016.put("电信支付方式", "ctindex|desc");
        channel200016.put("支付宝支付方式", "desc|rmb|desc");
        channel200016.put("大额计费", "TRUE");
        channel200016.put("MMsdk初始化参数", "其他渠道_MM");
        channel200016.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel200016.put("支付宝sdk初始化参数", "华勤应用商店_支付宝");
        channel200016.put("闪屏资源", "ui_logo_sp");
        channel200016.put("是否开启apk更新", "TRUE");

        table.put("200016", channel200016);


        Map<String, String> channel200004 = new LinkedHashMap<String, String>();

        channel200004.put("渠道名称", "魔品预装");
        channel200004.put("渠道代码", "200004");
        channel200004.put("移动MM支付方式", "mmindex");
        channel200004.put("联通支付方式", "cuindex");
        channel200004.put("电信支付方式", "ctindex|desc");
        channel200004.put("支付宝支付方式", "desc|rmb|desc");
        channel200004.put("大额计费", "TRUE");
        channel200004.put("MMsdk初始化参数", "其他渠道_MM");
        channel200004.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel200004.put("支付宝sdk初始化参数", "魔品预装_支付宝");
        channel200004.put("闪屏资源", "ui_logo_sp");
        channel200004.put("是否开启apk更新", "TRUE");

        table.put("200004", channel200004);

        // Holds seven settings. It uses a payment key and an SDK init key that appear in no other
        // entry, and none of the common carrier or 支付宝 keys. Code that looks only at the common
        // keys finds no payment setting for this code.
        Map<String, String> channel000909 = new LinkedHashMap<String, String>();
        channel000909.put("渠道名称", "小米自有渠道");
        channel000909.put("渠道代码", "000909");
        channel000909.put("小米自有支付方式", "mipcode");
        channel000909.put("大额计费", "TRUE");
        channel000909.put("小米SDK初始化参数", "小米自有渠道_小米SDK");
        channel000909.put("闪屏资源", "ui_logo_sp");
        channel000909.put("是否开启apk更新", "TRUE");

        table.put("000909", channel000909);

        // Its settings equal the earlier "000965" map key for key and value for value. Putting it
        // replaces that map object, but lookups return the same strings as before. Iteration still
        // meets "000965" in its first slot, after "000797", because LinkedHashMap keeps insertion
        // order on replacement.
        Map<String, String> channel000965_2 = new LinkedHashMap<String, String>();

        channel000965_2.put("渠道名称", "乐视网");
        channel000965_2.put("渠道代码", "000965");
        channel000965_2.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000965_2.put("移动MM支付方式", "mmindex");
        channel000965_2.put("联通支付方式", "cuindex");
        channel000965_2.put("电信支付方式", "ctindex|desc");
        channel000965_2.put("支付宝支付方式", "desc|rmb|desc");
        channel000965_2.put("大额计费", "TRUE");
        channel000965_2.put("MMsdk初始化参数", "其他渠道_MM");
        channel000965_2.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000965_2.put("支付宝sdk初始化参数", "乐视网_支付宝");
        channel000965_2.put("闪屏资源", "ui_logo_sp");
        channel000965_2.put("是否开启apk更新", "TRUE");

        // replaces the earlier "000965" entry
        table.put("000965", channel000965_2);

        // Uses the full thirteen-key layout with 大额计费 "TRUE". It is inserted after the replacement
        // of "000965", so in iteration it follows "200004", the last code first put before that
        // replacement.
        Map<String, String> channel000582 = new LinkedHashMap<String, String>();

        channel000582.put("渠道名称", "3533手机世界");
        channel000582.put("渠道代码", "000582");
        channel000582.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000582.put("移动MM支付方式", "mmindex");
        channel000582.put("联通支付方式", "cuindex");
        channel000582.put("电信支付方式", "ctindex|desc");
        channel000582.put("支付宝支付方式", "desc|rmb|desc");
        channel000582.put("大额计费", "TRUE");
        channel000582.put("MMsdk初始化参数", "其他渠道_MM");
        channel000582.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000582.put("支付宝sdk初始化参数", "3533手机世界_支付宝");
        channel000582.put("闪屏资源", "ui_logo_sp");
        channel000582.put("是否开启apk更新", "TRUE");

        table.put("000582", channel000582);


        // Holds nine settings in the same shape as "000701": the 支付宝 pair plus the MM and 联通 init
        // keys, and no carrier payment keys.
        Map<String, String> channel001065 = new LinkedHashMap<String, String>();
        channel001065.put("渠道名称", "3G谋道");
        channel001065.put("渠道代码", "001065");
        channel001065.put("支付宝支付方式", "desc|rmb|desc");
        channel001065.put("大额计费", "TRUE");
        channel001065.put("MMsdk初始化参数", "其他渠道_MM");
        channel001065.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel001065.put("支付宝sdk初始化参数", "3G谋道_支付宝");
        channel001065.put("闪屏资源", "ui_logo_sp");
        channel001065.put("是否开启apk更新", "TRUE");

        table.put("001065", channel001065);

        // Holds twelve settings: the full layout without 移动基地支付方式, with 大额计费 "TRUE".
        Map<String, String> channel000491 = new LinkedHashMap<String, String>();

        channel000491.put("渠道名称", "新浪微游戏");
        channel000491.put("渠道代码", "000491");
        channel000491.put("移动MM支付方式", "mmindex");
        channel000491.put("联通支付方式", "cuindex");
        channel000491.put("电信支付方式", "ctindex|desc");
        channel000491.put("支付宝支付方式", "desc|rmb|desc");
        channel000491.put("大额计费", "TRUE");
        channel000491.put("MMsdk初始化参数", "其他渠道_MM");
        channel000491.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000491.put("支付宝sdk初始化参数", "新浪微游戏_支付宝");
        channel000491.put("闪屏资源", "ui_logo_sp");
        channel000491.put("是否开启apk更新", "TRUE");

        table.put("000491", channel000491);


        // Holds six settings: 移动基地支付方式 as the only payment key, 大额计费 "FALSE", 闪屏资源 "ui_logo" and
        // 是否开启apk更新 "FALSE". It has no SDK init keys, so every init lookup returns null.
        Map<String, String> channel000266 = new LinkedHashMap<String, String>();

        channel000266.put("渠道名称", "基地");
        channel000266.put("渠道代码", "000266");
        channel000266.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000266.put("大额计费", "FALSE");
        channel000266.put("闪屏资源", "ui_logo");
        channel000266.put("是否开启apk更新", "FALSE");

        table.put("000266", channel000266);


        // Same six settings as "000266", including the same 渠道名称, under another code. A search by
        // name alone cannot tell these two apart.
        Map<String, String> channel001116 = new LinkedHashMap<String, String>();

        channel001116.put("渠道名称", "基地");
        channel001116.put("渠道代码", "001116");
        channel001116.put("移动基地支付方式", "cm_protype|cmgindex");
        channel001116.put("大额计费", "FALSE");
        channel001116.put("闪屏资源", "ui_logo");
        channel001116.put("是否开启apk更新", "FALSE");

        table.put("001116", channel001116);


        // Holds seven settings. 移动MM支付方式 is the only payment key and MMsdk初始化参数 the only init key;
        // 闪屏资源 is "ui_logo_mm" and 是否开启apk更新 is "FALSE".
        Map<String, String> channel000013 = new LinkedHashMap<String, String>();

        channel000013.put("渠道名称", "MM");
        channel000013.put("渠道代码", "000013");
        channel000013.put("移动MM支付方式", "mmindex");

        channel000013.put("大额计费", "FALSE");
        channel000013.put("MMsdk初始化参数", "其他渠道_MM");
        channel000013.put("闪屏资源", "ui_logo_mm");
        channel000013.put("是否开启apk更新", "FALSE");

        table.put("000013", channel000013);

        // Holds seven settings with 联通支付方式 as the only payment key. Its 联通sdk初始化参数 is "联通自有_联通sdk"
        // rather than the shared "其他渠道_联通sdk", and apk update is "FALSE".
        Map<String, String> channel000056 = new LinkedHashMap<String, String>();

        channel000056.put("渠道名称", "联通");
        channel000056.put("渠道代码", "000056");
        channel000056.put("联通支付方式", "cuindex");

        channel000056.put("大额计费", "FALSE");
        channel000056.put("联通sdk初始化参数", "联通自有_联通sdk");
        channel000056.put("闪屏资源", "ui_logo_sp");
        channel000056.put("是否开启apk更新", "FALSE");

        table.put("000056", channel000056);


        // Same shape as "000056", but 联通sdk初始化参数 is the shared "其他渠道_联通sdk". The two entries
        // differ only in that value, name and code.
        Map<String, String> channel000176 = new LinkedHashMap<String, String>();

        channel000176.put("渠道名称", "联通北京阅联");
        channel000176.put("渠道代码", "000176");
        channel000176.put("联通支付方式", "cuindex");

        channel000176.put("大额计费", "FALSE");
        channel000176.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000176.put("闪屏资源", "ui_logo_sp");
        channel000176.put("是否开启apk更新", "FALSE");

        table.put("000176", channel000176);

        // 电信
        Map<String, String> channel000032 = new LinkedHashMap<String, String>();

        // Holds nine settings with no MM keys. Its 电信支付方式 is "ctindex_carrier|desc", whose first
        // token differs from the ctindex used elsewhere. 闪屏资源 is "ui_logo_ct", and apk update is
        // "FALSE".
        channel000032.put("渠道名称", "电信");
        channel000032.put("渠道代码", "000032");
        channel000032.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000032.put("联通支付方式", "cuindex");
        channel000032.put("电信支付方式", "ctindex_carrier|desc");
        channel000032.put("大额计费", "FALSE");
        channel000032.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000032.put("闪屏资源", "ui_logo_ct");
        channel000032.put("是否开启apk更新", "FALSE");

        table.put("000032", channel000032);



        // This is the only entry whose outer key is not six digits. It holds four settings with no
        // payment keys and no 大额计费, so get("大额计费") returns null here, not "FALSE".
        Map<String,String> channelCocosPay = new LinkedHashMap<String, String>();
        channelCocosPay.put("渠道名称", "CocosPay");
        channelCocosPay.put("渠道代码", "CocosPay");
        channelCocosPay.put("闪屏资源", "ui_logo_sp");
        channelCocosPay.put("是否开启apk更新", "TRUE");

        table.put("CocosPay", channelCocosPay);




        //动游
        Map<String,String> channel000902 = new LinkedHashMap<String, String>();
        // Holds six settings. Its one payment key appears in no other entry, and its value splits
        // on '|' into three tokens. It has no SDK init keys.
        channel000902.put("渠道名称", "动游");
        channel000902.put("渠道代码", "000902");
        channel000902.put("动游支付方式", "动游币价格|动游ID|desc");
        channel000902.put("大额计费", "TRUE");
        channel000902.put("闪屏资源", "ui_logo_sp");
        channel000902.put("是否开启apk更新", "TRUE");
        table.put("000902", channel000902);

        //苏宁应用商店
        Map<String, String> channel000424 = new LinkedHashMap<String, String>();

        // Uses the full thirteen-key layout with 大额计费 "TRUE". 支付宝sdk初始化参数 follows the
        // name-plus-"_支付宝" pattern.
        channel000424.put("渠道名称", "苏宁应用商店");
        channel000424.put("渠道代码", "000424");
        channel000424.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000424.put("移动MM支付方式", "mmindex");
        channel000424.put("联通支付方式", "cuindex");
        channel000424.put("电信支付方式", "ctindex|desc");
        channel000424.put("支付宝支付方式", "desc|rmb|desc");
        channel000424.put("大额计费", "TRUE");
        channel000424.put("MMsdk初始化参数", "其他渠道_MM");
        channel000424.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000424.put("支付宝sdk初始化参数", "苏宁应用商店_支付宝");
        channel000424.put("闪屏资源", "ui_logo_sp");
        channel000424.put("是否开启apk更新", "TRUE");
        table.put("000424", channel000424);


        //福州锐意
        Map<String, String> channel001109 = new LinkedHashMap<String, String>();

        // Holds seven settings in the same shape as "200093": the 支付宝 pair is the only payment
        // setting, and there are no MM or 联通 init keys.
        channel001109.put("渠道名称", "福州锐意");
        channel001109.put("渠道代码", "001109");
        channel001109.put("支付宝支付方式", "desc|rmb|desc");
        channel001109.put("大额计费", "TRUE");
        channel001109.put("支付宝sdk初始化参数", "福州锐意_支付宝");
        channel001109.put("闪屏资源", "ui_logo_sp");
        channel001109.put("是否开启apk更新", "TRUE");

        table.put("001109", channel001109);


        // Holds ten settings in the same shape as "900085": carrier keys without 移动基地支付方式, 大额计费
        // "FALSE", and no 支付宝 keys.
        Map<String, String> channel000123 = new LinkedHashMap<String, String>();

        channel000123.put("渠道名称", "PPTV");
        channel000123.put("渠道代码", "000123");
        channel000123.put("移动MM支付方式", "mmindex");
        channel000123.put("联通支付方式", "cuindex");
        channel000123.put("电信支付方式", "ctindex|desc");
        channel000123.put("大额计费", "FALSE");
        channel000123.put("MMsdk初始化参数", "其他渠道_MM");
        channel000123.put("联通sdk初始化参数", "其他渠道_联通sdk");
        channel000123.put("闪屏资源", "ui_logo_sp");
        channel000123.put("是否开启apk更新", "TRUE");
        table.put("000123", channel000123);


        //新华游戏
        Map<String, String> channel001124 = new LinkedHashMap<String, String>();

        // Holds seven settings: 移动基地支付方式 and 电信支付方式 as the only payment keys, 大额计费 "FALSE", and no
        // SDK init keys.
        channel001124.put("渠道名称", "新华游戏");
        channel001124.put("渠道代码", "001124");
        channel001124.put("移动基地支付方式", "cm_protype|cmgindex");
        channel001124.put("电信支付方式", "ctindex|desc");
        channel001124.put("大额计费", "FALSE");
        channel001124.put("闪屏资源", "ui_logo_sp");
        channel001124.put("是否开启apk更新", "TRUE");

        table.put("001124", channel001124);


        // Holds eleven settings. It has 联通支付方式 but no 联通sdk初始化参数, and no 移动基地支付方式; a payment key
        // therefore does not guarantee its matching init key.
        Map<String, String> channel000885 = new LinkedHashMap<String, String>();

        channel000885.put("渠道名称", "速通");
        channel000885.put("渠道代码", "000885");
        channel000885.put("移动MM支付方式", "mmindex");
        channel000885.put("联通支付方式", "cuindex");
        channel000885.put("电信支付方式", "ctindex|desc");
        channel000885.put("支付宝支付方式", "desc|rmb|desc");
        channel000885.put("大额计费", "TRUE");
        channel000885.put("MMsdk初始化参数", "其他渠道_MM");
        channel000885.put("支付宝sdk初始化参数", "速通_支付宝");
        channel000885.put("闪屏资源", "ui_logo_sp");
        channel000885.put("是否开启apk更新", "TRUE");

        table.put("000885", channel000885);

        // Holds ten settings, with 联通支付方式 present but no 联通sdk初始化参数. 大额计费 is "FALSE", and there
        // are no 支付宝 keys.
        Map<String, String> channel001169 = new LinkedHashMap<String, String>();

        channel001169.put("渠道名称", "美图");
        channel001169.put("渠道代码", "001169");
        channel001169.put("移动基地支付方式", "cm_protype|cmgindex");
        channel001169.put("移动MM支付方式", "mmindex");
        channel001169.put("联通支付方式", "cuindex");
        channel001169.put("电信支付方式", "ctindex|desc");
        channel001169.put("大额计费", "FALSE");
        channel001169.put("MMsdk初始化参数", "其他渠道_MM");
        channel001169.put("闪屏资源", "ui_logo_sp");
        channel001169.put("是否开启apk更新", "TRUE");

        table.put("001169", channel001169);

        // Holds nine settings and no 联通 keys at all. Its payment keys are 移动基地支付方式, 移动MM支付方式 and
        // 电信支付方式, and 大额计费 is "FALSE".
        Map<String, String> channel001187 = new LinkedHashMap<String, String>();

        channel001187.put("渠道名称", "畅思广告");
        channel001187.put("渠道代码", "001187");
        channel001187.put("移动基地支付方式", "cm_protype|cmgindex");
        channel001187.put("移动MM支付方式", "mmindex");
        channel001187.put("电信支付方式", "ctindex|desc");
        channel001187.put("大额计费", "FALSE");
        channel001187.put("MMsdk初始化参数", "其他渠道_MM");
        channel001187.put("闪屏资源", "ui_logo_sp");
        channel001187.put("是否开启apk更新", "TRUE");

        table.put("001187", channel001187);

        // Holds eleven settings in the same shape as "000885": 联通支付方式 without its init key, no
        // 移动基地支付方式, and the 支付宝 pair present.
        Map<String, String> channel001107 = new LinkedHashMap<String, String>();

        channel001107.put("渠道名称", "聚丰网络");
        channel001107.put("渠道代码", "001107");
        channel001107.put("移动MM支付方式", "mmindex");
        channel001107.put("联通支付方式", "cuindex");
        channel001107.put("电信支付方式", "ctindex|desc");
        channel001107.put("支付宝支付方式", "desc|rmb|desc");
        channel001107.put("大额计费", "TRUE");
        channel001107.put("MMsdk初始化参数", "其他渠道_MM");
        channel001107.put("支付宝sdk初始化参数", "聚丰网络_支付宝");
        channel001107.put("闪屏资源", "ui_logo_sp");
        channel001107.put("是否开启apk更新", "TRUE");

        table.put("001107", channel001107);

        // Differs from the earlier "000997" map: it adds 移动基地支付方式 and drops 联通sdk初始化参数. After the
        // replacing put, get("联通sdk初始化参数") on "000997" returns null and get("移动基地支付方式") returns
        // "cm_protype|cmgindex". The outer slot stays where "000997" was first put.
        Map<String, String> channel000997_2 = new LinkedHashMap<String, String>();

        channel000997_2.put("渠道名称", "狐狸助手");
        channel000997_2.put("渠道代码", "000997");
        channel000997_2.put("移动基地支付方式", "cm_protype|cmgindex");
        channel000997_2.put("移动MM支付方式", "mmindex");
        channel000997_2.put("联通支付方式", "cuindex");
        channel000997_2.put("电信支付方式", "ctindex|desc");
        channel000997_2.put("支付宝支付方式", "desc|rmb|desc");
        channel000997_2.put("大额计费", "TRUE");
        channel000997_2.put("MMsdk初始化参数", "其他渠道_MM");
        channel000997_2.put("支付宝sdk初始化参数", "狐狸助手_支付宝");
        channel000997_2.put("闪屏资源", "ui_logo_sp");
        channel000997_2.put("是否开启apk更新", "TRUE");

        // replaces the earlier "000997" entry
        table.put("000997", channel000997_2);


        // Holds nine settings in the same shape as "001187": no 联通 keys, 大额计费 "FALSE", and no 支付宝
        // keys.
        Map<String, String> channel001144 = new LinkedHashMap<String, String>();

        channel001144.put("渠道名称", "优游网");
        channel001144.put("渠道代码", "001144");
        channel001144.put("移动基地支付方式", "cm_protype|cmgindex");
        channel001144.put("移动MM支付方式", "mmindex");
        channel001144.put("电信支付方式", "ctindex|desc");
        channel001144.put("大额计费", "FALSE");
        channel001144.put("MMsdk初始化参数", "其他渠道_MM");
        channel001144.put("闪屏资源", "ui_logo_sp");
        channel001144.put("是否开启apk更新", "TRUE");

        table.put("001144", channel001144);

        // Holds nine settings: carrier keys without 移动基地支付方式, the MM init key only, and 大额计费
        // "FALSE". "001202" below has the same keys and values.
        Map<String, String> channel001161 = new LinkedHashMap<String, String>();

        channel001161.put("渠道名称", "新游");
        channel001161.put("渠道代码", "001161");
        channel001161.put("移动MM支付方式", "mmindex");
        channel001161.put("联通支付方式", "cuindex");
        channel001161.put("电信支付方式", "ctindex|desc");
        channel001161.put("大额计费", "FALSE");
        channel001161.put("MMsdk初始化参数", "其他渠道_MM");
        channel001161.put("闪屏资源", "ui_logo_sp");
        channel001161.put("是否开启apk更新", "TRUE");

        table.put("001161", channel001161);

        // Same keys and values as "001161" apart from name and code, again without 联通sdk初始化参数
        // although 联通支付方式 is present.
        Map<String, String> channel001202 = new LinkedHashMap<String, String>();

        channel001202.put("渠道名称", "WIFI万能钥匙");
        channel001202.put("渠道代码", "001202");
        channel001202.put("移动MM支付方式", "mmindex");
        channel001202.put("联通支付方式", "cuindex");
        channel001202.put("电信支付方式", "ctindex|desc");
        channel001202.put("大额计费", "FALSE");
        channel001202.put("MMsdk初始化参数", "其他渠道_MM");
        channel001202.put("闪屏资源", "ui_logo_sp");
        channel001202.put("是否开启apk更新", "TRUE");

        table.put("001202", channel001202);


        // Holds twelve settings with no 联通sdk初始化参数. Its 支付宝sdk初始化参数 is the same string stored for
        // "000997" rather than one derived from its own 渠道名称. The strings are independent values,
        // so changing one entry's value does not change the other.
        Map<String, String> channel111229 = new LinkedHashMap<String, String>();
        channel111229.put("渠道名称", "海信手机应用商店");
        channel111229.put("渠道代码", "111229");
        channel111229.put("移动基地支付方式", "cm_protype|cmgindex");
        channel111229.put("移动MM支付方式", "mmindex");
        channel111229.put("联通支付方式", "cuindex");
        channel111229.put("电信支付方式", "ctindex|desc");
        channel111229.put("支付宝支付方式", "desc|rmb|desc");
        channel111229.put("大额计费", "TRUE");
        channel111229.put("MMsdk初始化参数", "其他渠道_MM");
        channel111229.put("支付宝sdk初始化参数", "狐狸助手_支付宝");
        channel111229.put("闪屏资源", "ui_logo_sp");
        channel111229.put("是否开启apk更新", "TRUE");

        table.put("111229", channel111229);

        // Holds eleven settings: like "111229" but also without 移动基地支付方式. It stores the same
        // 支付宝sdk初始化参数 string as "111229" and "000997".
        Map<String, String> channel111230 = new LinkedHashMap<String, String>();
        channel111230.put("渠道名称", "海信手机预装");
        channel111230.put("渠道代码", "111230");
        channel111230.put("移动MM支付方式", "mmindex");
        channel111230.put("联通支付方式", "cuindex");
        channel111230.put("电信支付方式", "ctindex|desc");
        channel111230.put("支付宝支付方式", "desc|rmb|desc");
        channel111230.put("大额计费", "TRUE");
        channel111230.put("MMsdk初始化参数", "其他渠道_MM");
        channel111230.put("支付宝sdk初始化参数", "狐狸助手_支付宝");
        channel111230.put("闪屏资源", "ui_logo_sp");
        channel111230.put("是否开启apk更新", "TRUE");
        table.put("111230", channel111230);

        // Holds nine settings with no 电信支付方式 and no 联通sdk初始化参数. It is the last put, so outer
        // iteration ends with "001205".
        Map<String, String> channel001205 = new LinkedHashMap<String, String>();
        channel001205.put("渠道名称", "乐视手机商店");
        channel001205.put("渠道代码", "001205");
        channel001205.put("移动基地支付方式", "cm_protype|cmgindex");
        channel001205.put("移动MM支付方式", "mmindex");
        channel001205.put("联通支付方式", "cuindex");
        channel001205.put("大额计费", "FALSE");
        channel001205.put("MMsdk初始化参数", "其他渠道_MM");
        channel001205.put("闪屏资源", "ui_logo_sp");
        channel001205.put("是否开启apk更新", "TRUE");

        table.put("001205", channel001205);


        // The returned map and every inner map were created during this call, and no reference to
        // them is kept elsewhere. The caller holds the only reference, and the constructor stores
        // it as mTable.
        return table;

    }


}
