/*
 * Builds and holds a fixed catalogue of purchasable items as a map from an item id string to that
 * item's attribute map, where every attribute is a string and keys vary between entries. The
 * static factory fills the outer map entry by entry in a set order. The constructor calls it once
 * and keeps the result, and the getter hands that same map to callers. Nothing here reads, checks
 * or looks up entries. Callers take the per-item maps and read whatever keys their payment path
 * needs, converting the string values themselves.
 */
package com.valnetec.entertainment.fatalrace;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each instance owns its own freshly built table, because the constructor calls the static factory
 * rather than sharing one map. Two instances therefore never see each other's edits. Code that
 * wants a single shared catalogue must pass one instance around or keep its own copy of the
 * factory result.
 */
public class IAPItemTable {

    /**
     * Assigned once in the constructor and never reassigned. The maps inside it are plain
     * LinkedHashMaps, so they stay mutable for as long as anyone holds a reference.
     */
    private Map<String,Map<String,String>> mTable;

    /**
     * Construction does all the work up front: every entry is allocated here, so later calls to
     * getTable cost nothing and always return a fully populated map.
     */
    public IAPItemTable(){
        mTable = createIAPItemTable();
    }

    /**
     * Returns the stored map itself rather than a copy or a read-only view. A put or remove made
     * by one caller, on the outer map or on any item's inner map, is seen by every later caller of
     * this instance.
     */
    public Map<String, Map<String, String>> getTable(){
        return mTable;
    }

    /**
     * Builds a new, independent table on every call, so it can be used without an instance. The
     * outer keys are the items' "id" strings, and iteration follows insertion: "1" to "14", then
     * "16" to "23", then "101" to "111". No key "15" exists. Every stored value is a String,
     * including prices and flags, so a caller must parse them and handle a null from get() when an
     * entry lacks a key. For example, get("15") returns null, and get("101").get("cmgindex") also
     * returns null.
     */
    public static Map<String,Map<String,String>> createIAPItemTable(){
        // LinkedHashMap rather than HashMap keeps the outer entries in the order they are put. Any
        // menu or list built by iterating the table then shows items in this source order, not in
        // hash order.
        Map<String,Map<String,String>> itemTable = new LinkedHashMap<String, Map<String, String>>();

        // The first of the full-schema entries: ids "1" to "14" and "19" to "23" each carry the
        // same set of carrier, store and price keys in the same order. Codes such as "008" keep
        // their leading zeros only because they are strings. Integer.parseInt("008") gives 8, and
        // "008".equals("8") is false, so comparisons must use the same form on both sides.
        Map<String,String> item1 = new LinkedHashMap<String, String>();
        // The inner "id" repeats the outer key this entry is stored under. Across the whole table
        // the outer key always equals the entry's own "id" value, not the number in the local
        // variable name.
        item1.put("id", "1");
        item1.put("desc", "50个宝石");
        item1.put("cmgindex", "008");
        item1.put("cm_protype", "2");
        item1.put("cmgisrepeated", "true");
        // In every entry that has them, mmindex ends in the same three digits as cmgindex and
        // cuindex. Here, "30000865706008" ends in "008". When you add an entry of this shape, keep
        // the three fields consistent.
        item1.put("mmindex", "30000865706008");
        item1.put("360MM计费代码", "30000900039706");
        item1.put("cuindex", "008");
        item1.put("ctindex", "5059476");
        item1.put("360电信计费代码", "5072808");
        item1.put("ctindex_carrier", "5075807");
        item1.put("rmb", "6");
        // In each entry that has both keys, this value is 100 times "rmb": here 6 × 100 = 600.
        // Change the two together so they stay in step.
        item1.put("人民币(分)", "600");
        item1.put("mipcode", "com.valnetec.immortalracer.code8");
        item1.put("cttvindex", "90201");
        item1.put("CocosPay支付码", "immortalracer1");
        item1.put("动游ID", "8");
        item1.put("动游币价格", "680");
        // Stored under the same string as its "id". A second put with an existing key would
        // silently replace the earlier item map while keeping that key's original position in the
        // iteration order.
        itemTable.put("1",item1);

        Map<String,String> item2 = new LinkedHashMap<String, String>();
        item2.put("id", "2");
        item2.put("desc", "100个宝石");
        item2.put("cmgindex", "009");
        item2.put("cm_protype", "2");
        item2.put("cmgisrepeated", "true");
        item2.put("mmindex", "30000865706009");
        item2.put("360MM计费代码", "30000900039707");
        item2.put("cuindex", "009");
        item2.put("ctindex", "5059477");
        item2.put("360电信计费代码", "5072809");
        item2.put("ctindex_carrier", "5075808");
        item2.put("rmb", "10");
        item2.put("人民币(分)", "1000");
        item2.put("mipcode", "com.valnetec.immortalracer.code9");
        item2.put("cttvindex", "90202");
        item2.put("CocosPay支付码", "immortalracer2");
        item2.put("动游ID", "9");
        item2.put("动游币价格", "1080");
        itemTable.put("2",item2);

        Map<String,String> item3 = new LinkedHashMap<String, String>();
        item3.put("id", "3");
        item3.put("desc", "180个宝石");
        item3.put("cmgindex", "010");
        item3.put("cm_protype", "2");
        item3.put("cmgisrepeated", "true");
        item3.put("mmindex", "30000865706010");
        item3.put("360MM计费代码", "30000900039708");
        item3.put("cuindex", "010");
        item3.put("ctindex", "5059478");
        item3.put("360电信计费代码", "5072810");
        item3.put("ctindex_carrier", "5075809");
        item3.put("rmb", "15");
        item3.put("人民币(分)", "1500");
        item3.put("mipcode", "com.valnetec.immortalracer.code10");
        item3.put("cttvindex", "90203");
        item3.put("CocosPay支付码", "immortalracer3");
        item3.put("动游ID", "10");
        item3.put("动游币价格", "1580");
        itemTable.put("3",item3);

        Map<String,String> item4 = new LinkedHashMap<String, String>();
        item4.put("id", "4");
        item4.put("desc", "8万金币");
        item4.put("cmgindex", "011");
        item4.put("cm_protype", "2");
        item4.put("cmgisrepeated", "true");
        item4.put("mmindex", "30000865706011");
        item4.put("360MM计费代码", "30000900039709");
        item4.put("cuindex", "011");
        item4.put("ctindex", "5059479");
        item4.put("360电信计费代码", "5072811");
        item4.put("ctindex_carrier", "5075810");
        item4.put("rmb", "4");
        item4.put("人民币(分)", "400");
        item4.put("mipcode", "com.valnetec.immortalracer.code11");
        item4.put("cttvindex", "90196");
        item4.put("CocosPay支付码", "immortalracer4");
        item4.put("动游ID", "11");
        item4.put("动游币价格", "480");
        itemTable.put("4",item4);

        Map<String,String> item5 = new LinkedHashMap<String, String>();
        item5.put("id", "5");
        item5.put("desc", "20万金币");
        item5.put("cmgindex", "012");
        item5.put("cm_protype", "2");
        item5.put("cmgisrepeated", "true");
        item5.put("mmindex", "30000865706012");
        item5.put("360MM计费代码", "30000900039710");
        item5.put("cuindex", "012");
        item5.put("ctindex", "5059480");
        item5.put("360电信计费代码", "5072812");
        item5.put("ctindex_carrier", "5075811");
        item5.put("rmb", "8");
        item5.put("人民币(分)", "800");
        item5.put("mipcode", "com.valnetec.immortalracer.code12");
        item5.put("cttvindex", "90197");
        item5.put("CocosPay支付码", "immortalracer5");
        item5.put("动游ID", "12");
        item5.put("动游币价格", "880");
        itemTable.put("5",item5);

        Map<String,String> item6 = new LinkedHashMap<String, String>();
        item6.put("id", "6");
        item6.put("desc", "45万金币");
        item6.put("cmgindex", "013");
        item6.put("cm_protype", "2");
        item6.put("cmgisrepeated", "true");
        item6.put("mmindex", "30000865706013");
        item6.put("360MM计费代码", "30000900039711");
        item6.put("cuindex", "013");
        item6.put("ctindex", "5059481");
        item6.put("360电信计费代码", "5072813");
        item6.put("ctindex_carrier", "5075812");
        item6.put("rmb", "15");
        item6.put("人民币(分)", "1500");
        item6.put("mipcode", "com.valnetec.immortalracer.code13");
        item6.put("cttvindex", "90198");
        item6.put("CocosPay支付码", "immortalracer6");
        item6.put("动游ID", "13");
        item6.put("动游币价格", "1580");
        itemTable.put("6",item6);

        // This repeatable item uses code "002", lower than the gem and coin items above. Iteration
        // order follows insertion, not these codes, so sorting by code must be done by the caller.
        Map<String,String> item7 = new LinkedHashMap<String, String>();
        item7.put("id", "7");
        item7.put("desc", "原地复活");
        item7.put("cmgindex", "002");
        item7.put("cm_protype", "2");
        item7.put("cmgisrepeated", "true");
        item7.put("mmindex", "30000865706002");
        item7.put("360MM计费代码", "30000900039702");
        item7.put("cuindex", "002");
        item7.put("ctindex", "5059470");
        item7.put("360电信计费代码", "5072802");
        item7.put("ctindex_carrier", "5075801");
        item7.put("rmb", "2");
        item7.put("人民币(分)", "200");
        item7.put("mipcode", "com.valnetec.immortalracer.code2");
        item7.put("cttvindex", "90194");
        item7.put("CocosPay支付码", "immortalracer7");
        item7.put("动游ID", "2");
        item7.put("动游币价格", "280");
        itemTable.put("7",item7);

        // The first non-repeatable entry. In every entry that has both keys, cm_protype "1" pairs
        // with cmgisrepeated "false" and "2" pairs with "true". Keep that pairing if either field
        // changes.
        Map<String,String> item8 = new LinkedHashMap<String, String>();
        // A caller that treats cmgisrepeated as a boolean has to convert the string, for example
        // with Boolean.parseBoolean, which gives false for "false" and for null alike.
        item8.put("id", "8");
        item8.put("desc", "新手礼包");
        item8.put("cmgindex", "001");
        item8.put("cm_protype", "1");
        item8.put("cmgisrepeated", "false");
        item8.put("mmindex", "30000865706001");
        item8.put("360MM计费代码", "30000900039701");
        item8.put("cuindex", "001");
        item8.put("ctindex", "5059469");
        item8.put("360电信计费代码", "5072801");
        item8.put("ctindex_carrier", "5075800");
        item8.put("rmb", "6");
        item8.put("人民币(分)", "600");
        item8.put("mipcode", "com.valnetec.immortalracer.code1");
        item8.put("cttvindex", "90193");
        item8.put("CocosPay支付码", "immortalracer8");
        item8.put("动游ID", "1");
        item8.put("动游币价格", "680");
        itemTable.put("8",item8);

        Map<String,String> item9 = new LinkedHashMap<String, String>();
        item9.put("id", "9");
        item9.put("desc", "AE86");
        item9.put("cmgindex", "006");
        item9.put("cm_protype", "1");
        item9.put("cmgisrepeated", "false");
        item9.put("mmindex", "30000865706006");
        item9.put("360MM计费代码", "30000900039704");
        item9.put("cuindex", "006");
        item9.put("ctindex", "5059474");
        item9.put("360电信计费代码", "5072806");
        item9.put("ctindex_carrier", "5075805");
        item9.put("rmb", "15");
        item9.put("人民币(分)", "1500");
        item9.put("mipcode", "com.valnetec.immortalracer.code6");
        item9.put("cttvindex", "90207");
        item9.put("CocosPay支付码", "immortalracer9");
        item9.put("动游ID", "6");
        item9.put("动游币价格", "1580");
        itemTable.put("9",item9);

        Map<String,String> item10 = new LinkedHashMap<String, String>();
        item10.put("id", "10");
        item10.put("desc", "勒芒之王");
        item10.put("cmgindex", "003");
        item10.put("cm_protype", "1");
        item10.put("cmgisrepeated", "false");
        item10.put("mmindex", "30000865706003");
        item10.put("360MM计费代码", "30000900039703");
        item10.put("cuindex", "003");
        item10.put("ctindex", "5059471");
        item10.put("360电信计费代码", "5072803");
        item10.put("ctindex_carrier", "5075802");
        item10.put("rmb", "15");
        item10.put("人民币(分)", "1500");
        item10.put("mipcode", "com.valnetec.immortalracer.code3");
        item10.put("cttvindex", "90204");
        item10.put("CocosPay支付码", "immortalracer10");
        item10.put("动游ID", "3");
        item10.put("动游币价格", "1580");
        itemTable.put("10",item10);

        Map<String,String> item11 = new LinkedHashMap<String, String>();
        item11.put("id", "11");
        item11.put("desc", "农用三轮");
        item11.put("cmgindex", "005");
        item11.put("cm_protype", "1");
        item11.put("cmgisrepeated", "false");
        item11.put("mmindex", "30000865706005");
        item11.put("360MM计费代码", "30000900039717");
        item11.put("cuindex", "005");
        item11.put("ctindex", "5059473");
        item11.put("360电信计费代码", "5072805");
        item11.put("ctindex_carrier", "5075804");
        item11.put("rmb", "6");
        item11.put("人民币(分)", "600");
        item11.put("mipcode", "com.valnetec.immortalracer.code5");
        item11.put("cttvindex", "90206");
        item11.put("CocosPay支付码", "immortalracer11");
        item11.put("动游ID", "5");
        item11.put("动游币价格", "680");
        itemTable.put("11",item11);

        Map<String,String> item12 = new LinkedHashMap<String, String>();
        item12.put("id", "12");
        item12.put("desc", "矿山卡车");
        item12.put("cmgindex", "004");
        item12.put("cm_protype", "1");
        item12.put("cmgisrepeated", "false");
        item12.put("mmindex", "30000865706004");
        item12.put("360MM计费代码", "30000900039716");
        item12.put("cuindex", "004");
        item12.put("ctindex", "5059472");
        item12.put("360电信计费代码", "5072804");
        item12.put("ctindex_carrier", "5075803");
        item12.put("rmb", "10");
        item12.put("人民币(分)", "1000");
        item12.put("mipcode", "com.valnetec.immortalracer.code4");
        item12.put("cttvindex", "90205");
        item12.put("CocosPay支付码", "immortalracer12");
        item12.put("动游ID", "1");
        item12.put("动游币价格", "1080");
        itemTable.put("12",item12);

        Map<String,String> item13 = new LinkedHashMap<String, String>();
        item13.put("id", "13");
        item13.put("desc", "火凤凰");
        item13.put("cmgindex", "007");
        item13.put("cm_protype", "1");
        item13.put("cmgisrepeated", "false");
        item13.put("mmindex", "30000865706007");
        item13.put("360MM计费代码", "30000900039705");
        item13.put("cuindex", "007");
        item13.put("ctindex", "5059475");
        item13.put("360电信计费代码", "5072807");
        item13.put("ctindex_carrier", "5075806");
        item13.put("rmb", "10");
        item13.put("人民币(分)", "1000");
        item13.put("mipcode", "com.valnetec.immortalracer.code7");
        item13.put("cttvindex", "90208");
        item13.put("CocosPay支付码", "immortalracer13");
        item13.put("动游ID", "7");
        item13.put("动游币价格", "1080");
        itemTable.put("13",item13);

        Map<String,String> item14 = new LinkedHashMap<String, String>();
        item14.put("id", "14");
        item14.put("desc", "5个轮胎");
        item14.put("cmgindex", "014");
        item14.put("cm_protype", "2");
        item14.put("cmgisrepeated", "true");
        item14.put("mmindex", "30000865706014");
        item14.put("360MM计费代码", "30000900039712");
        item14.put("cuindex", "014");
        item14.put("ctindex", "5059482");
        item14.put("360电信计费代码", "5072814");
        item14.put("ctindex_carrier", "5075813");
        item14.put("rmb", "2");
        item14.put("人民币(分)", "200");
        item14.put("mipcode", "com.valnetec.immortalracer.code14");
        item14.put("cttvindex", "90209");
        item14.put("CocosPay支付码", "immortalracer14");
        item14.put("动游ID", "14");
        item14.put("动游币价格", "280");
        itemTable.put("14",item14);

        // The variable is item15, but both the "id" and the outer key are "16". Look entries up by
        // the key string, not by the variable's position. Entries "16", "17" and "18" have a
        // reduced schema: only id, desc, cmgisrepeated, the two price keys, mipcode and the two
        // keys with non-ASCII names follow. The carrier index keys (cmgindex, cm_protype, mmindex,
        // cuindex, ctindex, ctindex_carrier, cttvindex) are absent and read back as null.
        Map<String,String> item15 = new LinkedHashMap<String, String>();
        item15.put("id", "16");
        item15.put("desc", "精选超值礼包");
        item15.put("cmgisrepeated", "true");
        item15.put("rmb", "50");
        item15.put("人民币(分)", "5000");
        item15.put("mipcode", "com.valnetec.immortalracer.code15");
        item15.put("CocosPay支付码", "immortalracer15");
        item15.put("动游ID", "15");
        item15.put("动游币价格", "5000");
        itemTable.put("16",item15);

        // The declaration and the first put share one source line. The entry still follows the
        // reduced schema of the block above, with "id" "17" stored under key "17".
        Map<String,String> item16 = new LinkedHashMap<String, String>();item16.put("id", "17");
        item16.put("desc", "全能土豪礼包");
        item16.put("cmgisrepeated", "true");
        item16.put("rmb", "100");
        item16.put("人民币(分)", "10000");
        item16.put("mipcode", "com.valnetec.immortalracer.code16");
        item16.put("CocosPay支付码", "immortalracer16");
        item16.put("动游ID", "16");
        item16.put("动游币价格", "10000");
        itemTable.put("17",item16);

        // The only reduced-schema entry marked non-repeatable. Its cmgisrepeated is "false" while
        // it has no cm_protype, so code that derives repeatability from cm_protype gets null here
        // instead.
        Map<String,String> item17 = new LinkedHashMap<String, String>();
        item17.put("id", "18");
        item17.put("desc", "至尊车神礼包");
        item17.put("cmgisrepeated", "false");
        item17.put("rmb", "200");
        item17.put("人民币(分)", "20000");
        item17.put("mipcode", "com.valnetec.immortalracer.code17");
        item17.put("CocosPay支付码", "immortalracer17");
        item17.put("动游ID", "17");
        item17.put("动游币价格", "20000");
        itemTable.put("18",item17);

        // Entries "19" to "23" return to the full carrier schema but leave out cttvindex.
        // get("cttvindex") on these ids yields null, even though entries "1" to "14" all carry it.
        Map<String,String> item18 = new LinkedHashMap<String, String>();
        item18.put("id", "19");
        item18.put("desc", "特惠奔跑兄弟礼包");
        item18.put("cmgindex", "015");
        item18.put("cm_protype", "1");
        item18.put("cmgisrepeated", "false");
        item18.put("mmindex", "30000865706015");
        item18.put("360MM计费代码", "30000900039713");
        item18.put("cuindex", "015");
        item18.put("ctindex", "5059483");
        item18.put("360电信计费代码", "5072815");
        item18.put("ctindex_carrier", "5075814");
        item18.put("rmb", "4");
        item18.put("人民币(分)", "400");
        item18.put("mipcode", "com.valnetec.immortalracer.code18");
        item18.put("CocosPay支付码", "immortalracer18");
        item18.put("动游ID", "18");
        item18.put("动游币价格", "480");
        itemTable.put("19",item18);

        Map<String,String> item19 = new LinkedHashMap<String, String>();
        item19.put("id", "20");
        item19.put("desc", "热卖奔跑兄弟礼包");
        item19.put("cmgindex", "016");
        item19.put("cm_protype", "1");
        item19.put("cmgisrepeated", "false");
        item19.put("mmindex", "30000865706016");
        item19.put("360MM计费代码", "30000900039714");
        item19.put("cuindex", "016");
        item19.put("ctindex", "5059484");
        item19.put("360电信计费代码", "5072816");
        item19.put("ctindex_carrier", "5075815");
        item19.put("rmb", "8");
        item19.put("人民币(分)", "800");
        item19.put("mipcode", "com.valnetec.immortalracer.code19");
        item19.put("CocosPay支付码", "immortalracer19");
        item19.put("动游ID", "19");
        item19.put("动游币价格", "880");
        itemTable.put("20",item19);

        Map<String,String> item20 = new LinkedHashMap<String, String>();
        item20.put("id", "21");
        item20.put("desc", "超级奔跑兄弟礼包");
        item20.put("cmgindex", "017");
        item20.put("cm_protype", "1");
        item20.put("cmgisrepeated", "false");
        item20.put("mmindex", "30000865706017");
        item20.put("360MM计费代码", "30000900039715");
        item20.put("cuindex", "017");
        item20.put("ctindex", "5059485");
        item20.put("360电信计费代码", "5072817");
        item20.put("ctindex_carrier", "5075816");
        item20.put("rmb", "15");
        item20.put("人民币(分)", "1500");
        item20.put("mipcode", "com.valnetec.immortalracer.code20");
        item20.put("CocosPay支付码", "immortalracer20");
        item20.put("动游ID", "20");
        item20.put("动游币价格", "1580");
        itemTable.put("21",item20);

        Map<String,String> item21 = new LinkedHashMap<String, String>();
        item21.put("id", "22");
        item21.put("desc", "超值礼包");
        item21.put("cmgindex", "018");
        item21.put("cm_protype", "1");
        item21.put("cmgisrepeated", "false");
        item21.put("mmindex", "30000865706018");
        item21.put("360MM计费代码", "30000900039718");
        item21.put("cuindex", "018");
        // Here and in entry "23", the three telecom-related fields hold the text "TOOL18" or
        // "TOOL19" rather than digits. Code that runs Integer.parseInt on these fields throws
        // NumberFormatException for these two entries and must treat them as opaque strings.
        item21.put("ctindex", "TOOL18");
        item21.put("360电信计费代码", "TOOL18");
        item21.put("ctindex_carrier", "TOOL18");
        item21.put("rmb", "25");
        item21.put("人民币(分)", "2500");
        // This entry and entry "23" both store the same mipcode and the same 动游ID and 动游币价格 values
        // as entry "21". A reverse search from mipcode to item finds entry "21" first, because
        // LinkedHashMap iterates in insertion order.
        item21.put("mipcode", "com.valnetec.immortalracer.code20");
        item21.put("CocosPay支付码", "immortalracer21");
        item21.put("动游ID", "20");
        item21.put("动游币价格", "1580");
        itemTable.put("22",item21);

        Map<String,String> item22 = new LinkedHashMap<String, String>();
        item22.put("id", "23");
        item22.put("desc", "至尊礼包");
        item22.put("cmgindex", "019");
        item22.put("cm_protype", "1");
        item22.put("cmgisrepeated", "false");
        item22.put("mmindex", "30000865706019");
        item22.put("360MM计费代码", "30000900039719");
        item22.put("cuindex", "019");
        item22.put("ctindex", "TOOL19");
        item22.put("360电信计费代码", "TOOL19");
        item22.put("ctindex_carrier", "TOOL19");
        item22.put("rmb", "29");
        item22.put("人民币(分)", "2900");
        item22.put("mipcode", "com.valnetec.immortalracer.code20");
        item22.put("CocosPay支付码", "immortalracer22");
        item22.put("动游ID", "20");
        item22.put("动游币价格", "1580");
        itemTable.put("23",item22);

        // Ids "101" to "111" use a third, minimal schema: id, desc, rmb and three keys with
        // non-ASCII names, with no cmgisrepeated, cm_ fields or mipcode. Code written for the full
        // schema must expect null for every key it reads beyond these. These ids sit after "23" in
        // iteration order, so a loop over the table meets them last.
        Map<String,String> item23 = new LinkedHashMap<String, String>();
        item23.put("id", "101");
        item23.put("desc", "50个钻石");
        // This minimal-schema entry has no "人民币(分)" key, so a caller that needs a price in the
        // smaller unit must derive it from "rmb" itself, for example 6 × 100 = 600, instead of
        // reading it from the map.
        item23.put("rmb", "6");
        item23.put("豌豆荚MM计费代码", "30000890573705");
        item23.put("豌豆荚联通VAC代码", "150123085233");
        item23.put("电信_豌豆荚", "5132575");
        itemTable.put("101",item23);

        Map<String,String> item24 = new LinkedHashMap<String, String>();
        item24.put("id", "102");
        item24.put("desc", "100个钻石");
        item24.put("rmb", "10");
        item24.put("豌豆荚MM计费代码", "30000890573706");
        item24.put("豌豆荚联通VAC代码", "150123085247");
        item24.put("电信_豌豆荚", "5132576");
        itemTable.put("102",item24);

        Map<String,String> item25 = new LinkedHashMap<String, String>();
        item25.put("id", "103");
        item25.put("desc", "400个钻石");
        item25.put("rmb", "30");
        item25.put("豌豆荚MM计费代码", "30000890573707");
        item25.put("豌豆荚联通VAC代码", "150123085257");
        item25.put("电信_豌豆荚", "5132577");
        itemTable.put("103",item25);

        Map<String,String> item26 = new LinkedHashMap<String, String>();
        item26.put("id", "104");
        item26.put("desc", "8万金币");
        item26.put("rmb", "4");
        item26.put("豌豆荚MM计费代码", "30000890573708");
        item26.put("豌豆荚联通VAC代码", "150123085231");
        item26.put("电信_豌豆荚", "5132578");
        itemTable.put("104",item26);

        Map<String,String> item27 = new LinkedHashMap<String, String>();
        item27.put("id", "105");
        item27.put("desc", "20万金币");
        item27.put("rmb", "8");
        item27.put("豌豆荚MM计费代码", "30000890573709");
        item27.put("豌豆荚联通VAC代码", "150123085235");
        item27.put("电信_豌豆荚", "5132579");
        itemTable.put("105",item27);

        Map<String,String> item28 = new LinkedHashMap<String, String>();
        item28.put("id", "106");
        item28.put("desc", "45万金币");
        item28.put("rmb", "15");
        item28.put("豌豆荚MM计费代码", "30000890573710");
        item28.put("豌豆荚联通VAC代码", "150123085242");
        item28.put("电信_豌豆荚", "5132580");
        itemTable.put("106",item28);

        Map<String,String> item29 = new LinkedHashMap<String, String>();
        item29.put("id", "107");
        item29.put("desc", "原地复活");
        item29.put("rmb", "2");
        item29.put("豌豆荚MM计费代码", "30000890573702");
        item29.put("豌豆荚联通VAC代码", "150123085229");
        item29.put("电信_豌豆荚", "5132572");
        itemTable.put("107",item29);

        Map<String,String> item30 = new LinkedHashMap<String, String>();
        item30.put("id", "108");
        item30.put("desc", "新手礼包");
        item30.put("rmb", "6");
        item30.put("豌豆荚MM计费代码", "30000890573701");
        // This code value also appears in entry "101", and the next key's values repeat in other
        // entries of this group too. A lookup from one of these codes back to an item returns the
        // first match in insertion order.
        item30.put("豌豆荚联通VAC代码", "150123085233");
        item30.put("电信_豌豆荚", "5132571");
        itemTable.put("108",item30);

        Map<String,String> item31 = new LinkedHashMap<String, String>();
        item31.put("id", "109");
        // Entries "109" and "110" have no counterpart among the lower ids with the same desc,
        // unlike most others in this group, which repeat a desc used under "1" to "14". Pairing
        // entries across schemas by desc therefore finds no match for these two.
        item31.put("desc", "变形大黄蜂");
        item31.put("rmb", "30");
        item31.put("豌豆荚MM计费代码", "30000890573703");
        item31.put("豌豆荚联通VAC代码", "150123085257");
        item31.put("电信_豌豆荚", "5132573");
        itemTable.put("109",item31);

        Map<String,String> item32 = new LinkedHashMap<String, String>();
        item32.put("id", "110");
        item32.put("desc", "变形擎天柱");
        item32.put("rmb", "30");
        item32.put("豌豆荚MM计费代码", "30000890573704");
        item32.put("豌豆荚联通VAC代码", "150123085257");
        item32.put("电信_豌豆荚", "5132574");
        itemTable.put("110",item32);

        Map<String,String> item33 = new LinkedHashMap<String, String>();
        item33.put("id", "111");
        item33.put("desc", "5个轮胎");
        item33.put("rmb", "2");
        item33.put("豌豆荚MM计费代码", "30000890573711");
        item33.put("豌豆荚联通VAC代码", "150123085229");
        item33.put("电信_豌豆荚", "5132581");
        itemTable.put("111",item33);
        // Returns the newly built map. The caller becomes its only owner, since no reference to it
        // is kept in any static field.
        return itemTable;
    }

}
