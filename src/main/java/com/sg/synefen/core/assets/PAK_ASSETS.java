/*
 * Defines, as compile-time constants, the lookup tables the game uses to name its packaged assets:
 * folder prefixes, one name array per asset kind, and int constants equal to each entry's position
 * in its array. Images have a second level. imageNameStr lists every picture file and the IMG_
 * constants index it. Each row of packNameStr groups a contiguous run of those indices under a
 * pack name, and the PACK_ constants give the row number. No code runs here, so correctness rests
 * entirely on the arrays and the constants agreeing: inserting or removing a name shifts every
 * later index.
 */
package com.sg.synefen.core.assets;

/**
 * Holds only fields, so a class can implement it just to use these names without qualification.
 * Every field is implicitly public, static and final. The int and boolean fields set from literals
 * are compile-time constants, which the compiler copies into each class that reads them, so a
 * changed value reaches those classes only after they are recompiled too.
 */
public interface PAK_ASSETS {
     /**
      * Folder prefix for ANIMATION_NAME entries. Because it ends in a slash, appending an entry
      * gives a relative name: "animation/" + ANIMATION_NAME[ANIMATION_MAPOBJECTS] yields
      * "animation/mapObjects.json".
      */
     String ANIMATION_PATH = "animation/";
     /**
      * Folder prefix for GAMEPARTICLE_NAME entries. For example, GAMEPARTICLE_FLY is 23,
      * GAMEPARTICLE_NAME[23] is "fly.px", and the prefix makes it "gameParticle/fly.px".
      */
     String GAMEPARTICLE_PATH = "gameParticle/";
     /**
      * Folder prefix for SOUND_NAME entries. The entries mix .ogg and .mp3, so the extension comes
      * from each name, not from here: SOUND_BG (3) gives "sound/bg.ogg", but SOUND_BG1 (4) gives
      * "sound/bg1.mp3".
      */
     String SOUND_PATH = "sound/";
     /**
      * Folder prefix for SPINE_NAME entries. Those entries carry no extension, so appending one
      * gives only a base path such as "spine/hand" for SPINE_HAND (13); any suffix must be added
      * by whoever reads it.
      */
     String SPINE_PATH = "spine/";
     /**
      * Folder prefix for TEXTUREATLAS_NAME entries, which also have no extension, e.g.
      * "textureAtlas/mapObjects" for TEXTUREATLAS_MAPOBJECTS (1).
      */
     String TEXTUREATLAS_PATH = "textureAtlas/";
     /**
      * Folder prefix for UIPARTICLE_NAME entries. Its letter case differs from GAMEPARTICLE_PATH
      * and from the atlas name "uiParticle". On a case-sensitive file system only the exact
      * spelling matches the folder, so change it only together with the folder. Example:
      * UIPARTICLE_BOMBSTAR (0) gives "UIparticle/bombstar.px".
      */
     String UIPARTICLE_PATH = "UIparticle/";
     /**
      * A compile-time constant, so a branch guarded by it can be dropped by the compiler. Setting
      * it to true affects only classes recompiled after the change.
      */
     boolean isDebugMode = false;
     //文件
     int PACK_ACTIVEVALUE = 0;
     /**
      * Each PACK_ value is a row index into packNameStr, not an image index. PACK_BG0 = 1 selects
      * {"11","14","bg0"}, which covers images 11 to 13, i.e. IMG_BGA0 to IMG_BGA2. Row 0,
      * PACK_ACTIVEVALUE, covers images 0 to 10.
      */
     int PACK_BG0 = 1;
     /**
      * Row 2 spans images 14 to 16, IMG_BGB0 to IMG_BGB2.
      */
     int PACK_BG1 = 2;
     /**
      * Row 3 spans images 17 to 19, IMG_BGC0 to IMG_BGC2.
      */
     int PACK_BG2 = 3;
     /**
      * Row 4 is the smallest range, 20 to 21, so it holds the single image IMG_BGSKY0.
      */
     int PACK_BGSKY = 4;
     /**
      * Row 5 spans 21 to 81, which is 60 images from IMG_BUTTON0 to IMG_BUTTON9.
      */
     int PACK_BUTTON = 5;
     /**
      * Row 6 spans 81 to 174, the largest pack at 93 images.
      */
     int PACK_CHARACTER = 6;
     /**
      * Row 7 spans 174 to 188, which is 14 images.
      */
     int PACK_COVER = 7;
     /**
      * Row 8 spans 188 to 225, which is 37 images.
      */
     int PACK_EQUIPMENT = 8;
     /**
      * Row 9 spans 225 to 233, which is 8 images.
      */
     int PACK_FRAG = 9;
     /**
      * Row 10 spans 233 to 269, which is 36 images.
      */
     int PACK_GIFT = 10;
     /**
      * Row 11 spans 269 to 274, IMG_HEAD0 to IMG_HEAD4.
      */
     int PACK_HEAD = 11;
     /**
      * Row 12 spans 274 to 290, which is 16 images.
      */
     int PACK_HELPANDABOUT = 12;
     /**
      * Row 13 spans 290 to 298, the eight IMG_INFERNO entries.
      */
     int PACK_INFERNOMAP = 13;
     /**
      * Row 14 spans 298 to 336, which is 38 images. These are chosen by range, not by file prefix:
      * besides the jchd files, the range holds cj, jizi and yuandan files.
      */
     int PACK_JCHD = 14;
     /**
      * Row 15 spans 336 to 341, IMG_JIAOXUE002 to IMG_JIAOXUE006.
      */
     int PACK_JIAOXUE = 15;
     /**
      * Row 16 spans 341 to 343, which is two images.
      */
     int PACK_LICAI = 16;
     /**
      * Row 17 spans 343 to 346. Its name string in packNameStr is spelled "lucKDraw", with an
      * upper-case K.
      */
     int PACK_LUCKDRAW = 17;
     /**
      * Row 18 spans 346 to 355, which is nine images. IMG_NORMAL07 and IMG_NORMAL08 sit at 533 and
      * 534, outside this range.
      */
     int PACK_NORMALMAP = 18;
     /**
      * Row 19 spans 355 to 361, IMG_NOTICE1 to IMG_NOTICE6.
      */
     int PACK_NOTICE = 19;
     /**
      * Row 20 spans 361 to 375, which is 14 images.
      */
     int PACK_NUMBER = 20;
     /**
      * Row 21 spans 375 to 408, which is 33 images.
      */
     int PACK_PET = 21;
     /**
      * Row 22 spans 408 to 435, which is 27 images. Besides the public files, the range includes
      * the fabao, gonggao and shop13 to shop23 files.
      */
     int PACK_PUBLIC = 22;
     /**
      * Row 23 spans 435 to 443, IMG_RANKINGLIST1 to IMG_RANKINGLIST8.
      */
     int PACK_RANKINGLIST = 23;
     /**
      * Row 24 spans 443 to 448, which is five images.
      */
     int PACK_RESURRECTION = 24;
     /**
      * Row 25 spans 448 to 477, which is 29 images.
      */
     int PACK_SETTLEMENT = 25;
     /**
      * Row 26 spans 477 to 487, which is ten images. The other shop files (IMG_SHOP13 to
      * IMG_SHOP23, 427 to 434) belong to row 22 instead.
      */
     int PACK_SHOP = 26;
     /**
      * Row 27 spans 487 to 489, IMG_SIGNIN1 and IMG_SIGNIN2.
      */
     int PACK_SIGNIN = 27;
     /**
      * Row 28 spans 489 to 495, which is six images.
      */
     int PACK_TREASUREHUNT = 28;
     /**
      * Row 29 spans 495 to 508, which is 13 images.
      */
     int PACK_ZHANSHI = 29;
     /**
      * Row 30 is the last row, spanning 508 to 525. There are 31 rows in all, numbered 0 to 30.
      */
     int PACK_ZHUABAOXIANG = 30;

     /**
      * Has a single entry, so index 0 is the only valid one. Any other index throws
      * ArrayIndexOutOfBoundsException.
      */
     String[] ANIMATION_NAME = {
             "mapObjects.json",};

     /**
      * This entry shares its base name with TEXTUREATLAS_NAME[TEXTUREATLAS_MAPOBJECTS].
      */
     int ANIMATION_MAPOBJECTS = 0;

     /**
      * Has 66 entries, matched one to one by GAMEPARTICLE_ANNIU_BAODAI (0) through
      * GAMEPARTICLE_YXZ_3XING (65). An entry's position is its only key, so inserting a name in
      * the middle requires renumbering every constant after it. The names keep their own letter
      * case, as in "Luzhang_huoquan.px" at 33, while the constants are all upper case.
      */
     String[] GAMEPARTICLE_NAME = {
             "anniu_baodai.px",
             "anniu_chaojijuren.px",
             "anniu_dunpai.px",
             "anniu_molichongci.px",
             "anniu_ruyi.px",
             "beidongjineng.px",
             "bgpoint.px",
             "big2S.px",
             "big2S_RED.px",
             "big2x15.px",
             "big2x15_RED.px",
             "big2x2.px",
             "big2x2_RED.px",
             "bossbeijizhong.px",
             "bossdeath.px",
             "bossfangjineng.px",
             "bossjisha2.px",
             "bossskill033.px",
             "coinDisappear.px",
             "countdown.px",
             "dandelion.px",
             "daoju1.px",
             "dianshiCJ.px",
             "fly.px",
             "flyS.px",
             "flyx15.px",
             "flyx2.px",
             "get1k.px",
             "guankashengli1.px",
             "guankashengli2.px",
             "jingji_beiji.px",
             "jingji_gongji.px",
             "jump2.px",
             "Luzhang_huoquan.px",
             "magnet.px",
             "magnetS.px",
             "missileFire.px",
             "misslieLine.px",
             "moveFog.px",
             "neon.px",
             "paopao.px",
             "Propattack.px",
             "sakura.px",
             "shield.px",
             "shieldClear.px",
             "shieldS.px",
             "shieldx15.px",
             "shieldx2.px",
             "space.px",
             "space1.px",
             "space_BLUE.px",
             "speed.px",
             "speedLine.px",
             "tread.px",
             "treadBig.px",
             "UI_JieMianXiuGai_BaoXiang.px",
             "UI_JieMianXiuGai_JianTou.px",
             "ui_missiontext.px",
             "UI_mubiaofenshu.px",
             "UI_zhuahuobaoxiang.px",
             "Ultramanchidaojv.px",
             "ULTRAMANDIANQIU.px",
             "Ultramanguangxian.px",
             "yancong_smoke.px",
             "yancong_smoke2.px",
             "yxz_3xing.px",};

     /**
      * Each GAMEPARTICLE_ value equals the position of its name in GAMEPARTICLE_NAME. So
      * GAMEPARTICLE_NAME[GAMEPARTICLE_ANNIU_BAODAI] is the first entry, "anniu_baodai.px".
      */
     int GAMEPARTICLE_ANNIU_BAODAI = 0;
     int GAMEPARTICLE_ANNIU_CHAOJIJUREN = 1;
     int GAMEPARTICLE_ANNIU_DUNPAI = 2;
     int GAMEPARTICLE_ANNIU_MOLICHONGCI = 3;
     int GAMEPARTICLE_ANNIU_RUYI = 4;
     int GAMEPARTICLE_BEIDONGJINENG = 5;
     int GAMEPARTICLE_BGPOINT = 6;
     /**
      * The big2 names run from 7 to 12 in pairs, with each plain file directly followed by its
      * _RED file, e.g. 7 "big2S.px" and 8 "big2S_RED.px".
      */
     int GAMEPARTICLE_BIG2S = 7;
     int GAMEPARTICLE_BIG2S_RED = 8;
     int GAMEPARTICLE_BIG2X15 = 9;
     int GAMEPARTICLE_BIG2X15_RED = 10;
     int GAMEPARTICLE_BIG2X2 = 11;
     int GAMEPARTICLE_BIG2X2_RED = 12;
     int GAMEPARTICLE_BOSSBEIJIZHONG = 13;
     int GAMEPARTICLE_BOSSDEATH = 14;
     int GAMEPARTICLE_BOSSFANGJINENG = 15;
     int GAMEPARTICLE_BOSSJISHA2 = 16;
     int GAMEPARTICLE_BOSSSKILL033 = 17;
     int GAMEPARTICLE_COINDISAPPEAR = 18;
     int GAMEPARTICLE_COUNTDOWN = 19;
     int GAMEPARTICLE_DANDELION = 20;
     int GAMEPARTICLE_DAOJU1 = 21;
     int GAMEPARTICLE_DIANSHICJ = 22;
     /**
      * The four fly entries are consecutive, 23 to 26, in the same string order as their names.
      */
     int GAMEPARTICLE_FLY = 23;
     int GAMEPARTICLE_FLYS = 24;
     int GAMEPARTICLE_FLYX15 = 25;
     int GAMEPARTICLE_FLYX2 = 26;
     int GAMEPARTICLE_GET1K = 27;
     int GAMEPARTICLE_GUANKASHENGLI1 = 28;
     int GAMEPARTICLE_GUANKASHENGLI2 = 29;
     int GAMEPARTICLE_JINGJI_BEIJI = 30;
     int GAMEPARTICLE_JINGJI_GONGJI = 31;
     int GAMEPARTICLE_JUMP2 = 32;
     int GAMEPARTICLE_LUZHANG_HUOQUAN = 33;
     /**
      * The two magnet entries are 34 and 35, and the name at 35 is "magnetS.px".
      */
     int GAMEPARTICLE_MAGNET = 34;
     int GAMEPARTICLE_MAGNETS = 35;
     int GAMEPARTICLE_MISSILEFIRE = 36;
     int GAMEPARTICLE_MISSLIELINE = 37;
     int GAMEPARTICLE_MOVEFOG = 38;
     int GAMEPARTICLE_NEON = 39;
     int GAMEPARTICLE_PAOPAO = 40;
     int GAMEPARTICLE_PROPATTACK = 41;
     int GAMEPARTICLE_SAKURA = 42;
     /**
      * The shield entries take five consecutive slots, 43 to 47, so GAMEPARTICLE_SHIELD + 4 equals
      * GAMEPARTICLE_SHIELDX2.
      */
     int GAMEPARTICLE_SHIELD = 43;
     int GAMEPARTICLE_SHIELDCLEAR = 44;
     int GAMEPARTICLE_SHIELDS = 45;
     int GAMEPARTICLE_SHIELDX15 = 46;
     int GAMEPARTICLE_SHIELDX2 = 47;
     int GAMEPARTICLE_SPACE = 48;
     int GAMEPARTICLE_SPACE1 = 49;
     int GAMEPARTICLE_SPACE_BLUE = 50;
     int GAMEPARTICLE_SPEED = 51;
     int GAMEPARTICLE_SPEEDLINE = 52;
     int GAMEPARTICLE_TREAD = 53;
     int GAMEPARTICLE_TREADBIG = 54;
     /**
      * The names from here to 59 start with "UI_" or "ui_" but still live in GAMEPARTICLE_NAME.
      * They are reached through GAMEPARTICLE_PATH, not UIPARTICLE_PATH.
      */
     int GAMEPARTICLE_UI_JIEMIANXIUGAI_BAOXIANG = 55;
     int GAMEPARTICLE_UI_JIEMIANXIUGAI_JIANTOU = 56;
     int GAMEPARTICLE_UI_MISSIONTEXT = 57;
     int GAMEPARTICLE_UI_MUBIAOFENSHU = 58;
     int GAMEPARTICLE_UI_ZHUAHUOBAOXIANG = 59;
     int GAMEPARTICLE_ULTRAMANCHIDAOJV = 60;
     int GAMEPARTICLE_ULTRAMANDIANQIU = 61;
     int GAMEPARTICLE_ULTRAMANGUANGXIAN = 62;
     int GAMEPARTICLE_YANCONG_SMOKE = 63;
     int GAMEPARTICLE_YANCONG_SMOKE2 = 64;
     /**
      * The last valid index is 65, one less than the array length of 66. A name appended at the
      * end would take 66.
      */
     int GAMEPARTICLE_YXZ_3XING = 65;


     /**
      * Has 71 entries, indexed 0 to 70 by the SOUND_ constants. Seven of them are .mp3 files and
      * the rest are .ogg.
      */
     String[] SOUND_NAME = {
             "bai_bouns_1.ogg",
             "bai_gamestart_1.ogg",
             "bai_gamestart_2.ogg",
             "bg.ogg",
             "bg1.mp3",
             "bg2.mp3",
             "bosshurt.ogg",
             "bossitem.mp3",
             "bossKill.ogg",
             "bunengdaoxia.ogg",
             "chaozan.ogg",
             "cool.ogg",
             "die_bouns_1.ogg",
             "die_bouns_2.ogg",
             "duobaochenggong.mp3",
             "gongxinin.ogg",
             "guankakaishi.ogg",
             "haobang.ogg",
             "hong_bouns_1.ogg",
             "hong_gamestart_1.ogg",
             "i_cosume_heart.ogg",
             "i_magnet.ogg",
             "i_rush.ogg",
             "i_shell_break.ogg",
             "jelly.ogg",
             "jinjie.ogg",
             "misstion.ogg",
             "new.mp3",
             "nice.ogg",
             "opensystem.ogg",
             "renwuwancheng.ogg",
             "r_alert.ogg",
             "r_bonus.ogg",
             "r_ch_die.ogg",
             "r_end_tutorial.ogg",
             "r_game_over.ogg",
             "r_get_flystar.ogg",
             "r_get_item.ogg",
             "r_get_star_01.ogg",
             "r_get_star_02.ogg",
             "r_get_star_03.ogg",
             "r_get_star_04.ogg",
             "r_get_star_05.ogg",
             "r_get_star_06.ogg",
             "r_get_star_pet.ogg",
             "r_jump.ogg",
             "r_jump_big.ogg",
             "r_landing.ogg",
             "r_landing_big.ogg",
             "r_meteor.ogg",
             "r_monster_break.ogg",
             "r_screen_clear.ogg",
             "r_second_jump_boy.ogg",
             "r_second_jump_girl.ogg",
             "r_speedup.ogg",
             "r_spring.ogg",
             "she_bouns_1.ogg",
             "shuaidaile.ogg",
             "star1.mp3",
             "star2.mp3",
             "star3.mp3",
             "u_buttom.ogg",
             "u_cancel.ogg",
             "u_getpet.ogg",
             "u_level_up.ogg",
             "win.mp3",
             "xiaoshiba.ogg",
             "xie_bouns_1.ogg",
             "xie_bouns_2.ogg",
             "xie_gamestart_1.ogg",
             "zan.ogg",};

     /**
      * Each SOUND_ value equals the position of its file in SOUND_NAME. So
      * SOUND_NAME[SOUND_BAI_BOUNS_1] is "bai_bouns_1.ogg".
      */
     int SOUND_BAI_BOUNS_1 = 0;
     int SOUND_BAI_GAMESTART_1 = 1;
     int SOUND_BAI_GAMESTART_2 = 2;
     /**
      * The three bg entries are adjacent: 3 is "bg.ogg", and 4 and 5 are .mp3 files.
      */
     int SOUND_BG = 3;
     int SOUND_BG1 = 4;
     int SOUND_BG2 = 5;
     int SOUND_BOSSHURT = 6;
     int SOUND_BOSSITEM = 7;
     int SOUND_BOSSKILL = 8;
     int SOUND_BUNENGDAOXIA = 9;
     int SOUND_CHAOZAN = 10;
     int SOUND_COOL = 11;
     int SOUND_DIE_BOUNS_1 = 12;
     int SOUND_DIE_BOUNS_2 = 13;
     int SOUND_DUOBAOCHENGGONG = 14;
     int SOUND_GONGXININ = 15;
     int SOUND_GUANKAKAISHI = 16;
     int SOUND_HAOBANG = 17;
     int SOUND_HONG_BOUNS_1 = 18;
     int SOUND_HONG_GAMESTART_1 = 19;
     int SOUND_I_COSUME_HEART = 20;
     int SOUND_I_MAGNET = 21;
     int SOUND_I_RUSH = 22;
     int SOUND_I_SHELL_BREAK = 23;
     int SOUND_JELLY = 24;
     int SOUND_JINJIE = 25;
     int SOUND_MISSTION = 26;
     int SOUND_NEW = 27;
     int SOUND_NICE = 28;
     int SOUND_OPENSYSTEM = 29;
     int SOUND_RENWUWANCHENG = 30;
     int SOUND_R_ALERT = 31;
     int SOUND_R_BONUS = 32;
     int SOUND_R_CH_DIE = 33;
     int SOUND_R_END_TUTORIAL = 34;
     int SOUND_R_GAME_OVER = 35;
     int SOUND_R_GET_FLYSTAR = 36;
     int SOUND_R_GET_ITEM = 37;
     /**
      * The six numbered star sounds run consecutively from 38 to 43. For example,
      * SOUND_R_GET_STAR_01 + 2 is 40, which is SOUND_R_GET_STAR_03.
      */
     int SOUND_R_GET_STAR_01 = 38;
     int SOUND_R_GET_STAR_02 = 39;
     int SOUND_R_GET_STAR_03 = 40;
     int SOUND_R_GET_STAR_04 = 41;
     int SOUND_R_GET_STAR_05 = 42;
     int SOUND_R_GET_STAR_06 = 43;
     /**
      * Index 44 follows the numbered star sounds directly and points at "r_get_star_pet.ogg".
      */
     int SOUND_R_GET_STAR_PET = 44;
     int SOUND_R_JUMP = 45;
     int SOUND_R_JUMP_BIG = 46;
     int SOUND_R_LANDING = 47;
     int SOUND_R_LANDING_BIG = 48;
     int SOUND_R_METEOR = 49;
     int SOUND_R_MONSTER_BREAK = 50;
     int SOUND_R_SCREEN_CLEAR = 51;
     /**
      * The boy and girl variants are neighbours at 52 and 53.
      */
     int SOUND_R_SECOND_JUMP_BOY = 52;
     int SOUND_R_SECOND_JUMP_GIRL = 53;
     int SOUND_R_SPEEDUP = 54;
     int SOUND_R_SPRING = 55;
     int SOUND_SHE_BOUNS_1 = 56;
     int SOUND_SHUAIDAILE = 57;
     /**
      * The three star files at 58, 59 and 60 are .mp3 files, unlike the r_get_star ones.
      */
     int SOUND_STAR1 = 58;
     int SOUND_STAR2 = 59;
     int SOUND_STAR3 = 60;
     int SOUND_U_BUTTOM = 61;
     int SOUND_U_CANCEL = 62;
     int SOUND_U_GETPET = 63;
     int SOUND_U_LEVEL_UP = 64;
     int SOUND_WIN = 65;
     int SOUND_XIAOSHIBA = 66;
     int SOUND_XIE_BOUNS_1 = 67;
     int SOUND_XIE_BOUNS_2 = 68;
     int SOUND_XIE_GAMESTART_1 = 69;
     /**
      * The last valid index is 70, for an array of length 71.
      */
     int SOUND_ZAN = 70;


     /**
      * Has 39 entries, indexed 0 to 38. They are bare names with no extension, so any file suffix
      * has to be added by whoever reads them.
      */
     String[] SPINE_NAME = {
             "aleiwang",
             "attackboss",
             "baoxiang",
             "boss02",
             "boss03",
             "boss04",
             "boss05",
             "boss06",
             "BOSS1_konglong",
             "expression",
             "finger",
             "hamo",
             "hanaicilang",
             "hand",
             "hudie",
             "hulu",
             "jiaenQ",
             "jiedun",
             "jinggangwa",
             "JSDLB",
             "kanigong",
             "Loot",
             "qilin",
             "qiwa",
             "renwu01",
             "renwu02",
             "renwu03",
             "renwu04",
             "renwu05",
             "ResultTC",
             "shejing",
             "tuotasiwang",
             "TYLB",
             "XHTips",
             "xiezidawang",
             "xiongmao",
             "zuoqi1",
             "zuoqi2",
             "zuoqi3",};

     /**
      * Each SPINE_ value equals the position of its name in SPINE_NAME. So
      * SPINE_NAME[SPINE_ALEIWANG] is "aleiwang".
      */
     int SPINE_ALEIWANG = 0;
     int SPINE_ATTACKBOSS = 1;
     int SPINE_BAOXIANG = 2;
     /**
      * The boss entries 02 to 06 hold indexes 3 to 7. "BOSS1_konglong" comes after them at 8, so a
      * boss number cannot be turned into an index by arithmetic.
      */
     int SPINE_BOSS02 = 3;
     int SPINE_BOSS03 = 4;
     int SPINE_BOSS04 = 5;
     int SPINE_BOSS05 = 6;
     int SPINE_BOSS06 = 7;
     int SPINE_BOSS1_KONGLONG = 8;
     int SPINE_EXPRESSION = 9;
     int SPINE_FINGER = 10;
     int SPINE_HAMO = 11;
     int SPINE_HANAICILANG = 12;
     int SPINE_HAND = 13;
     int SPINE_HUDIE = 14;
     int SPINE_HULU = 15;
     int SPINE_JIAENQ = 16;
     int SPINE_JIEDUN = 17;
     int SPINE_JINGGANGWA = 18;
     int SPINE_JSDLB = 19;
     int SPINE_KANIGONG = 20;
     int SPINE_LOOT = 21;
     int SPINE_QILIN = 22;
     int SPINE_QIWA = 23;
     /**
      * The five renwu entries run consecutively from 24 to 28, so SPINE_RENWU01 + k gives the
      * entry numbered k + 1 for k from 0 to 4.
      */
     int SPINE_RENWU01 = 24;
     int SPINE_RENWU02 = 25;
     int SPINE_RENWU03 = 26;
     int SPINE_RENWU04 = 27;
     int SPINE_RENWU05 = 28;
     int SPINE_RESULTTC = 29;
     int SPINE_SHEJING = 30;
     int SPINE_TUOTASIWANG = 31;
     int SPINE_TYLB = 32;
     int SPINE_XHTIPS = 33;
     int SPINE_XIEZIDAWANG = 34;
     int SPINE_XIONGMAO = 35;
     /**
      * The three zuoqi entries fill the last slots, 36 to 38.
      */
     int SPINE_ZUOQI1 = 36;
     int SPINE_ZUOQI2 = 37;
     /**
      * The last valid index is 38, for an array of length 39.
      */
     int SPINE_ZUOQI3 = 38;


     /**
      * Has three entries. The first and third share names with the two particle folders but differ
      * in case from UIPARTICLE_PATH.
      */
     String[] TEXTUREATLAS_NAME = {
             "gameParticle",
             "mapObjects",
             "uiParticle",};

     /**
      * Each TEXTUREATLAS_ value equals the position of its name in TEXTUREATLAS_NAME, from 0 to 2.
      */
     int TEXTUREATLAS_GAMEPARTICLE = 0;
     int TEXTUREATLAS_MAPOBJECTS = 1;
     int TEXTUREATLAS_UIPARTICLE = 2;


     /**
      * Has 65 entries, indexed 0 to 64 by the UIPARTICLE_ constants. Like GAMEPARTICLE_NAME,
      * position is the only key.
      */
     String[] UIPARTICLE_NAME = {
             "bombstar.px",
             "ChengJiu_JieSsuo.px",
             "mapsuo1.px",
             "mapsuo2.px",
             "Orangepointappear.px",
             "PK_FaGuang.px",
             "UI_box_open.px",
             "UI_box_open1.px",
             "UI_buttonsc.px",
             "UI_button_begin.px",
             "UI_button_cjlq.px",
             "UI_button_jubaopen.px",
             "UI_button_kefu.px",
             "UI_button_mibao.px",
             "UI_button_renwu.px",
             "UI_button_shangdian.px",
             "UI_button_xunbao.px",
             "UI_buyLuck.px",
             "UI_buyprop.px",
             "UI_buyprop_chaozhilibao.px",
             "UI_buyprop_goumai.px",
             "UI_buyprop_haohualibao.px",
             "UI_chongwudan01.px",
             "UI_chongwudan02.px",
             "UI_chongwu_bg.px",
             "UI_dexing.px",
             "UI_fabao_bglight.px",
             "UI_FuHuoAnNiu.px",
             "UI_jiahao.px",
             "UI_jifeidian_flash.px",
             "UI_jinbi.px",
             "UI_JinJie_JiNeng.px",
             "UI_jinjie_light01.px",
             "UI_jubaopen_yueka.px",
             "UI_jubaopen_zhouka.px",
             "UI_juese_jiesuo.px",
             "UI_libao_tongyong.px",
             "UI_lVUP_button01.px",
             "UI_lVUP_button02.px",
             "UI_LVUP_jindutiao.px",
             "UI_LVUP_light01.px",
             "UI_lVUP_SJL.px",
             "ui_main_juqing.px",
             "ui_main_tiaozhan.px",
             "ui_main_wuxian.px",
             "UI_map_effect.px",
             "UI_map_effect1.px",
             "UI_map_pao.px",
             "UI_map_pao1.px",
             "UI_qiandao_duihuakuang.px",
             "UI_rankup_flash.px",
             "UI_shangcheng_button01.px",
             "UI_shengli_button01.px",
             "UI_shengli_point01.px",
             "ui_teach_finger.px",
             "UI_teach_jiesuan.px",
             "UI_tili.px",
             "UI_tongguanJL_boom.px",
             "UI_xunbao1.px",
             "UI_xunbao10.px",
             "UI_xunbao2.px",
             "UI_xunbao_button10.px",
             "UI_xunbao_frame.px",
             "UI_zanting_chaozhilibao.px",
             "UI_zuanshi.px",};

     /**
      * Each UIPARTICLE_ value equals the position of its name in UIPARTICLE_NAME. So
      * UIPARTICLE_NAME[UIPARTICLE_BOMBSTAR] is "bombstar.px".
      */
     int UIPARTICLE_BOMBSTAR = 0;
     int UIPARTICLE_CHENGJIU_JIESSUO = 1;
     int UIPARTICLE_MAPSUO1 = 2;
     int UIPARTICLE_MAPSUO2 = 3;
     int UIPARTICLE_ORANGEPOINTAPPEAR = 4;
     int UIPARTICLE_PK_FAGUANG = 5;
     int UIPARTICLE_UI_BOX_OPEN = 6;
     int UIPARTICLE_UI_BOX_OPEN1 = 7;
     int UIPARTICLE_UI_BUTTONSC = 8;
     int UIPARTICLE_UI_BUTTON_BEGIN = 9;
     int UIPARTICLE_UI_BUTTON_CJLQ = 10;
     int UIPARTICLE_UI_BUTTON_JUBAOPEN = 11;
     int UIPARTICLE_UI_BUTTON_KEFU = 12;
     int UIPARTICLE_UI_BUTTON_MIBAO = 13;
     int UIPARTICLE_UI_BUTTON_RENWU = 14;
     int UIPARTICLE_UI_BUTTON_SHANGDIAN = 15;
     int UIPARTICLE_UI_BUTTON_XUNBAO = 16;
     int UIPARTICLE_UI_BUYLUCK = 17;
     int UIPARTICLE_UI_BUYPROP = 18;
     int UIPARTICLE_UI_BUYPROP_CHAOZHILIBAO = 19;
     int UIPARTICLE_UI_BUYPROP_GOUMAI = 20;
     int UIPARTICLE_UI_BUYPROP_HAOHUALIBAO = 21;
     int UIPARTICLE_UI_CHONGWUDAN01 = 22;
     int UIPARTICLE_UI_CHONGWUDAN02 = 23;
     int UIPARTICLE_UI_CHONGWU_BG = 24;
     int UIPARTICLE_UI_DEXING = 25;
     int UIPARTICLE_UI_FABAO_BGLIGHT = 26;
     int UIPARTICLE_UI_FUHUOANNIU = 27;
     int UIPARTICLE_UI_JIAHAO = 28;
     int UIPARTICLE_UI_JIFEIDIAN_FLASH = 29;
     int UIPARTICLE_UI_JINBI = 30;
     int UIPARTICLE_UI_JINJIE_JINENG = 31;
     int UIPARTICLE_UI_JINJIE_LIGHT01 = 32;
     int UIPARTICLE_UI_JUBAOPEN_YUEKA = 33;
     int UIPARTICLE_UI_JUBAOPEN_ZHOUKA = 34;
     int UIPARTICLE_UI_JUESE_JIESUO = 35;
     int UIPARTICLE_UI_LIBAO_TONGYONG = 36;
     int UIPARTICLE_UI_LVUP_BUTTON01 = 37;
     int UIPARTICLE_UI_LVUP_BUTTON02 = 38;
     int UIPARTICLE_UI_LVUP_JINDUTIAO = 39;
     int UIPARTICLE_UI_LVUP_LIGHT01 = 40;
     int UIPARTICLE_UI_LVUP_SJL = 41;
     int UIPARTICLE_UI_MAIN_JUQING = 42;
     int UIPARTICLE_UI_MAIN_TIAOZHAN = 43;
     int UIPARTICLE_UI_MAIN_WUXIAN = 44;
     int UIPARTICLE_UI_MAP_EFFECT = 45;
     /**
      * The map effect and pao entries come in pairs at 45 to 48, each plain name followed by its
      * "1" variant.
      */
     int UIPARTICLE_UI_MAP_EFFECT1 = 46;
     int UIPARTICLE_UI_MAP_PAO = 47;
     int UIPARTICLE_UI_MAP_PAO1 = 48;
     int UIPARTICLE_UI_QIANDAO_DUIHUAKUANG = 49;
     int UIPARTICLE_UI_RANKUP_FLASH = 50;
     int UIPARTICLE_UI_SHANGCHENG_BUTTON01 = 51;
     int UIPARTICLE_UI_SHENGLI_BUTTON01 = 52;
     int UIPARTICLE_UI_SHENGLI_POINT01 = 53;
     int UIPARTICLE_UI_TEACH_FINGER = 54;
     int UIPARTICLE_UI_TEACH_JIESUAN = 55;
     int UIPARTICLE_UI_TILI = 56;
     int UIPARTICLE_UI_TONGGUANJL_BOOM = 57;
     /**
      * The names are in string order, not numeric order. "UI_xunbao10.px" is at 59, between
      * "UI_xunbao1.px" at 58 and "UI_xunbao2.px" at 60, so the digits in a name do not predict its
      * index.
      */
     int UIPARTICLE_UI_XUNBAO1 = 58;
     int UIPARTICLE_UI_XUNBAO10 = 59;
     int UIPARTICLE_UI_XUNBAO2 = 60;
     int UIPARTICLE_UI_XUNBAO_BUTTON10 = 61;
     int UIPARTICLE_UI_XUNBAO_FRAME = 62;
     int UIPARTICLE_UI_ZANTING_CHAOZHILIBAO = 63;
     /**
      * The last valid index is 64, for an array of length 65.
      */
     int UIPARTICLE_UI_ZUANSHI = 64;

     /**
      * Each row is {first image index, end index, pack name}. The first index is inclusive and the
      * end is exclusive, and both are stored as decimal strings, so using them as numbers requires
      * parsing. Every row's end equals the next row's start, so the rows cover images 0 to 524
      * with no gap or overlap. The row position is the PACK_ constant: packNameStr[PACK_SHOP],
      * i.e. row 26, is {"477","487","shop"}, covering IMG_SHOP0 (477) to IMG_SHOP9 (486). Images
      * 525 to 535 fall in no row.
      */
     String[][] packNameStr = {

             {"0","11",
                     "activeValue"
             },
             {"11","14",
                     "bg0"
             },
             {"14","17",
                     "bg1"
             },
             {"17","20",
                     "bg2"
             },
             {"20","21",
                     "bgsky"
             },
             {"21","81",
                     "button"
             },
             {"81","174",
                     "character"
             },
             {"174","188",
                     "cover"
             },
             {"188","225",
                     "equipment"
             },
             {"225","233",
                     "frag"
             },
             {"233","269",
                     "gift"
             },
             {"269","274",
                     "head"
             },
             {"274","290",
                     "helpAndAbout"
             },
             {"290","298",
                     "infernoMap"
             },
             {"298","336",
                     "jchd"
             },
             {"336","341",
                     "jiaoxue"
             },
             {"341","343",
                     "licai"
             },
             {"343","346",
                     "lucKDraw"
             },
             {"346","355",
                     "normalMap"
             },
             {"355","361",
                     "notice"
             },
             {"361","375",
                     "number"
             },
             {"375","408",
                     "pet"
             },
             {"408","435",
                     "public"
             },
             {"435","443",
                     "rankingList"
             },
             {"443","448",
                     "resurrection"
             },
             {"448","477",
                     "settlement"
             },
             {"477","487",
                     "shop"
             },
             {"487","489",
                     "signIn"
             },
             {"489","495",
                     "treasureHunt"
             },
             {"495","508",
                     "zhanshi"
             },
             {"508","525",
                     "zhuabaoxiang"
             },
     };

     /**
      * Lists all 536 image files, whose positions are the IMG_ values. Files are grouped in the
      * order of the packNameStr rows, followed by 11 files at 525 to 535 that no row covers.
      * Within a group, names are in string order, so "activeValue10.png" is at 2, before
      * "activeValue2.png" at 3. Adding a file anywhere but the end shifts every later IMG_ value
      * and every later row bound in packNameStr.
      */
     String[] imageNameStr = {
             "activeValue0.png",
             "activeValue1.png",
             "activeValue10.png",
             "activeValue2.png",
             "activeValue3.png",
             "activeValue4.png",
             "activeValue5.png",
             "activeValue6.png",
             "activeValue7.png",
             "activeValue8.png",
             "activeValue9.png",
             "bga0.png",
             "bga1.png",
             "bga2.png",
             "bgb0.png",
             "bgb1.png",
             "bgb2.png",
             "bgc0.png",
             "bgc1.png",
             "bgc2.png",
             "bgsky0.png",
             "button0.png",
             "button1.png",
             "button10.png",
             "button11.png",
             "button12.png",
             "button13.png",
             "button14.png",
             "button15.png",
             "button16.png",
             "button17.png",
             "button2.png",
             "button21.png",
             "button22.png",
             "button23.png",
             "button24.png",
             "button25.png",
             "button26.png",
             "button27.png",
             "button28.png",
             "button29.png",
             "button3.png",
             "button30.png",
             "button31.png",
             "button32.png",
             "button33.png",
             "button34.png",
             "button35.png",
             "button36.png",
             "button37.png",
             "button38.png",
             "button39.png",
             "button4.png",
             "button40.png",
             "button41.png",
             "button42.png",
             "button43.png",
             "button45.png",
             "button46.png",
             "button47.png",
             "button48.png",
             "button49.png",
             "button5.png",
             "button50.png",
             "button51.png",
             "button52.png",
             "button53.png",
             "button54.png",
             "button55.png",
             "button56.png",
             "button57.png",
             "button58.png",
             "button59.png",
             "button6.png",
             "button60.png",
             "button61.png",
             "button62.png",
             "button63.png",
             "button7.png",
             "button8.png",
             "button9.png",
             "character103.png",
             "character104.png",
             "character105.png",
             "character107.png",
             "character108.png",
             "character109.png",
             "character10a.png",
             "character110.png",
             "character111.png",
             "character112.png",
             "character113.png",
             "character114.png",
             "character115.png",
             "character116.png",
             "character118.png",
             "character119.png",
             "character11a.png",
             "character120.png",
             "character121.png",
             "character122.png",
             "character123.png",
             "character124.png",
             "character125.png",
             "character126.png",
             "character127.png",
             "character128.png",
             "character129.png",
             "character12a.png",
             "character130.png",
             "character131.png",
             "character132.png",
             "character133.png",
             "character134.png",
             "character135.png",
             "character136.png",
             "character137.png",
             "character138.png",
             "character139.png",
             "character13a.png",
             "character140.png",
             "character141.png",
             "character142.png",
             "character143.png",
             "character144.png",
             "character145.png",
             "character146.png",
             "character147.png",
             "character148.png",
             "character149.png",
             "character14a.png",
             "character15a.png",
             "character16a.png",
             "character17a.png",
             "character18a.png",
             "character19a.png",
             "character1a.png",
             "character20a.png",
             "character21a.png",
             "character22a.png",
             "character2a.png",
             "character3a.png",
             "character4a.png",
             "character51.png",
             "character52.png",
             "character54.png",
             "character55.png",
             "character56.png",
             "character57.png",
             "character58.png",
             "character59.png",
             "character5a.png",
             "character60.png",
             "character67.png",
             "character6a.png",
             "character70.png",
             "character74.png",
             "character76.png",
             "character77.png",
             "character78.png",
             "character79.png",
             "character7a.png",
             "character80.png",
             "character81.png",
             "character82.png",
             "character83.png",
             "character8a.png",
             "character90.png",
             "character91.png",
             "character92.png",
             "character93.png",
             "character94.png",
             "character95.png",
             "character9a.png",
             "cover00.png",
             "cover01.png",
             "cover02.png",
             "cover03.png",
             "cover04.png",
             "cover05.png",
             "cover06.png",
             "cover07.png",
             "cover08.png",
             "cover09.png",
             "cover10.png",
             "cover11.png",
             "cover14.png",
             "cover15.png",
             "equipment0.png",
             "equipment11.png",
             "equipment12.png",
             "equipment13.png",
             "equipment14.png",
             "equipment16.png",
             "equipment20.png",
             "equipment21.png",
             "equipment22.png",
             "equipment23.png",
             "equipment24.png",
             "equipment25.png",
             "equipment26.png",
             "equipment27.png",
             "equipment28.png",
             "equipment29.png",
             "equipment30.png",
             "equipment31.png",
             "equipment32.png",
             "equipment33.png",
             "equipment34.png",
             "equipment35.png",
             "equipment36.png",
             "equipment37.png",
             "equipment40.png",
             "equipment41.png",
             "equipment42.png",
             "equipment43.png",
             "equipment44.png",
             "equipment45.png",
             "equipment46.png",
             "equipment47.png",
             "equipment48.png",
             "equipment49.png",
             "equipment50.png",
             "equipment51.png",
             "equipment52.png",
             "frag00.png",
             "frag03.png",
             "frag04.png",
             "frag05.png",
             "frag07.png",
             "frag08.png",
             "frag09.png",
             "frag10.png",
             "gift05.png",
             "gift06.png",
             "gift07.png",
             "gift08.png",
             "gift09.png",
             "gift10.png",
             "gift12.png",
             "gift13.png",
             "gift14.png",
             "gift15.png",
             "gift17.png",
             "gift18.png",
             "gift19.png",
             "gift20.png",
             "gift21.png",
             "gift22.png",
             "gift24.png",
             "gift25.png",
             "gift26.png",
             "gift28.png",
             "gift29.png",
             "gift31.png",
             "gift32.png",
             "gift33.png",
             "gift34.png",
             "gift35.png",
             "gift36.png",
             "gift37.png",
             "gift38.png",
             "gift39.png",
             "gift40.png",
             "gift41.png",
             "gift42.png",
             "gift43.png",
             "gift44.png",
             "gift45.png",
             "head0.png",
             "head1.png",
             "head2.png",
             "head3.png",
             "head4.png",
             "helpAndAbout0.png",
             "helpAndAbout1.png",
             "helpAndAbout10.png",
             "helpAndAbout11.png",
             "helpAndAbout12.png",
             "helpAndAbout13.png",
             "helpAndAbout14.png",
             "helpAndAbout15.png",
             "helpAndAbout2.png",
             "helpAndAbout3.png",
             "helpAndAbout4.png",
             "helpAndAbout5.png",
             "helpAndAbout6.png",
             "helpAndAbout7.png",
             "helpAndAbout8.png",
             "helpAndAbout9.png",
             "inferno05.png",
             "inferno06.png",
             "inferno07.png",
             "inferno11.png",
             "inferno12.png",
             "inferno13.png",
             "inferno14.png",
             "inferno15.png",
             "cj0.png",
             "cj1.png",
             "cj10.png",
             "cj11.png",
             "cj2.png",
             "cj3.png",
             "cj4.png",
             "cj5.png",
             "cj6.png",
             "cj7.png",
             "cj8.png",
             "cj9.png",
             "jchd0.png",
             "jchd1.png",
             "jchd2.png",
             "jchd3.png",
             "jchd7.png",
             "jchd8.png",
             "jizi08.png",
             "jizi09.png",
             "jizi10.png",
             "jizi11.png",
             "yuandan00.png",
             "yuandan01.png",
             "yuandan02.png",
             "yuandan03.png",
             "yuandan04.png",
             "yuandan05.png",
             "yuandan06.png",
             "yuandan07.png",
             "yuandan08.png",
             "yuandan09.png",
             "yuandan10.png",
             "yuandan11.png",
             "yuandan12.png",
             "yuandan13.png",
             "yuandan14.png",
             "yuandan15.png",
             "jiaoxue002.png",
             "jiaoxue003.png",
             "jiaoxue004.png",
             "jiaoxue005.png",
             "jiaoxue006.png",
             "licai2.png",
             "licai3.png",
             "lucKDraw0.png",
             "lucKDraw1.png",
             "lucKDraw2.png",
             "normal00.png",
             "normal02.png",
             "normal03.png",
             "normal04.png",
             "normal05.png",
             "normal06.png",
             "normal09.png",
             "normal10.png",
             "normal11.png",
             "notice1.png",
             "notice2.png",
             "notice3.png",
             "notice4.png",
             "notice5.png",
             "notice6.png",
             "number0.png",
             "number1.png",
             "number10.png",
             "number11.png",
             "number12.png",
             "number13.png",
             "number14.png",
             "number15.png",
             "number2.png",
             "number3.png",
             "number4.png",
             "number5.png",
             "number8.png",
             "number9.png",
             "pet0.png",
             "pet1.png",
             "pet10.png",
             "pet11.png",
             "pet12.png",
             "pet13.png",
             "pet14.png",
             "pet15.png",
             "pet16.png",
             "pet17.png",
             "pet18.png",
             "pet19.png",
             "pet20.png",
             "pet21.png",
             "pet22.png",
             "pet23.png",
             "pet24.png",
             "pet25.png",
             "pet26.png",
             "pet27.png",
             "pet28.png",
             "pet29.png",
             "pet30.png",
             "pet31.png",
             "pet32.png",
             "pet33.png",
             "pet34.png",
             "pet4.png",
             "pet5.png",
             "pet6.png",
             "pet7.png",
             "pet8.png",
             "pet9.png",
             "fabao13.png",
             "fabao26.png",
             "gonggao001.png",
             "public0.png",
             "public001.png",
             "public003.png",
             "public004.png",
             "public005.png",
             "public006.png",
             "public007.png",
             "public008.png",
             "public009.png",
             "public010.png",
             "public011.png",
             "public012.png",
             "public013.png",
             "public014.png",
             "public1.png",
             "public2.png",
             "shop13.png",
             "shop14.png",
             "shop15.png",
             "shop16.png",
             "shop17.png",
             "shop18.png",
             "shop19.png",
             "shop23.png",
             "rankingList1.png",
             "rankingList2.png",
             "rankingList3.png",
             "rankingList4.png",
             "rankingList5.png",
             "rankingList6.png",
             "rankingList7.png",
             "rankingList8.png",
             "resurrection0.png",
             "resurrection1.png",
             "resurrection2.png",
             "resurrection3.png",
             "resurrection4.png",
             "settlement10.png",
             "settlement11.png",
             "settlement14.png",
             "settlement17.png",
             "settlement18.png",
             "settlement19.png",
             "settlement20.png",
             "settlement21.png",
             "settlement22.png",
             "settlement23.png",
             "settlement24.png",
             "settlement25.png",
             "settlement26.png",
             "settlement27.png",
             "settlement28.png",
             "settlement29.png",
             "settlement3.png",
             "settlement30.png",
             "settlement31.png",
             "settlement32.png",
             "settlement33.png",
             "settlement34.png",
             "settlement35.png",
             "settlement4.png",
             "settlement5.png",
             "settlement6.png",
             "settlement7.png",
             "settlement8.png",
             "settlement9.png",
             "shop0.png",
             "shop1.png",
             "shop11.png",
             "shop2.png",
             "shop20.png",
             "shop4.png",
             "shop5.png",
             "shop7.png",
             "shop8.png",
             "shop9.png",
             "signIn1.png",
             "signIn2.png",
             "treasureHunt2.png",
             "treasureHunt3.png",
             "treasureHunt4.png",
             "treasureHunt5.png",
             "treasureHunt7.png",
             "treasureHunt8.png",
             "zhanshi001.png",
             "zhanshi005.png",
             "zhanshi006.png",
             "zhanshi007.png",
             "zhanshi008.png",
             "zhanshi009.png",
             "zhanshi010.png",
             "zhanshi011.png",
             "zhanshi012.png",
             "zhanshi013.png",
             "zhanshi014.png",
             "zhanshi021.png",
             "zhanshi022.png",
             "zhuabaoxiang001.png",
             "zhuabaoxiang002.png",
             "zhuabaoxiang004.png",
             "zhuabaoxiang005.png",
             "zhuabaoxiang006.png",
             "zhuabaoxiang007.png",
             "zhuabaoxiang008.png",
             "zhuabaoxiang009.png",
             "zhuabaoxiang011.png",
             "zhuabaoxiang012.png",
             "zhuabaoxiang013.png",
             "zhuabaoxiang014.png",
             "zhuabaoxiang015.png",
             "zhuabaoxiang016.png",
             "zhuabaoxiang017.png",
             "zhuabaoxiang018.png",
             "zhuabaoxiang019.png",
             "b1.jpg",
             "b2.jpg",
             "b3.jpg",
             "b4.jpg",
             "b5.jpg",
             "bg.jpg",
             "bg2.jpg",
             "logo.png",
             "normal07.png",
             "normal08.png",
             "zhonggao.jpg",
     };

     //全部图片
     int IMG_ACTIVEVALUE0 = 0;
     /**
      * Each IMG_ value is a position in imageNameStr, and the number in a constant's name is not
      * its index. IMG_ACTIVEVALUE1 is 1, but IMG_ACTIVEVALUE10 is 2 and IMG_ACTIVEVALUE9 is 10.
      * Together, 0 to 10 make up the whole of row 0 of packNameStr.
      */
     int IMG_ACTIVEVALUE1 = 1;
     int IMG_ACTIVEVALUE10 = 2;
     int IMG_ACTIVEVALUE2 = 3;
     int IMG_ACTIVEVALUE3 = 4;
     int IMG_ACTIVEVALUE4 = 5;
     int IMG_ACTIVEVALUE5 = 6;
     int IMG_ACTIVEVALUE6 = 7;
     int IMG_ACTIVEVALUE7 = 8;
     int IMG_ACTIVEVALUE8 = 9;
     int IMG_ACTIVEVALUE9 = 10;
     /**
      * Row PACK_BG0 starts here, at 11, matching the "11" in packNameStr[1].
      */
     int IMG_BGA0 = 11;
     int IMG_BGA1 = 12;
     int IMG_BGA2 = 13;
     /**
      * The first image of row PACK_BG1, whose range is 14 to 17.
      */
     int IMG_BGB0 = 14;
     int IMG_BGB1 = 15;
     int IMG_BGB2 = 16;
     /**
      * The first image of row PACK_BG2, whose range is 17 to 20.
      */
     int IMG_BGC0 = 17;
     int IMG_BGC1 = 18;
     int IMG_BGC2 = 19;
     /**
      * The only image of row PACK_BGSKY, at 20.
      */
     int IMG_BGSKY0 = 20;
     /**
      * The first image of row PACK_BUTTON, at 21. That row runs up to IMG_BUTTON9 at 80.
      */
     int IMG_BUTTON0 = 21;
     int IMG_BUTTON1 = 22;
     int IMG_BUTTON10 = 23;
     int IMG_BUTTON11 = 24;
     int IMG_BUTTON12 = 25;
     int IMG_BUTTON13 = 26;
     int IMG_BUTTON14 = 27;
     int IMG_BUTTON15 = 28;
     int IMG_BUTTON16 = 29;
     int IMG_BUTTON17 = 30;
     /**
      * Under string order, the file numbered 2 comes after the one numbered 17. IMG_BUTTON2 is
      * therefore 31, not 23.
      */
     int IMG_BUTTON2 = 31;
     int IMG_BUTTON21 = 32;
     int IMG_BUTTON22 = 33;
     int IMG_BUTTON23 = 34;
     int IMG_BUTTON24 = 35;
     int IMG_BUTTON25 = 36;
     int IMG_BUTTON26 = 37;
     int IMG_BUTTON27 = 38;
     int IMG_BUTTON28 = 39;
     int IMG_BUTTON29 = 40;
     int IMG_BUTTON3 = 41;
     int IMG_BUTTON30 = 42;
     int IMG_BUTTON31 = 43;
     int IMG_BUTTON32 = 44;
     int IMG_BUTTON33 = 45;
     int IMG_BUTTON34 = 46;
     int IMG_BUTTON35 = 47;
     int IMG_BUTTON36 = 48;
     int IMG_BUTTON37 = 49;
     int IMG_BUTTON38 = 50;
     int IMG_BUTTON39 = 51;
     int IMG_BUTTON4 = 52;
     int IMG_BUTTON40 = 53;
     int IMG_BUTTON41 = 54;
     int IMG_BUTTON42 = 55;
     int IMG_BUTTON43 = 56;
     /**
      * There is no button44 file, so IMG_BUTTON45 takes 57, directly after IMG_BUTTON43 at 56. A
      * missing file number leaves no empty index.
      */
     int IMG_BUTTON45 = 57;
     int IMG_BUTTON46 = 58;
     int IMG_BUTTON47 = 59;
     int IMG_BUTTON48 = 60;
     int IMG_BUTTON49 = 61;
     int IMG_BUTTON5 = 62;
     int IMG_BUTTON50 = 63;
     int IMG_BUTTON51 = 64;
     int IMG_BUTTON52 = 65;
     int IMG_BUTTON53 = 66;
     int IMG_BUTTON54 = 67;
     int IMG_BUTTON55 = 68;
     int IMG_BUTTON56 = 69;
     int IMG_BUTTON57 = 70;
     int IMG_BUTTON58 = 71;
     int IMG_BUTTON59 = 72;
     int IMG_BUTTON6 = 73;
     int IMG_BUTTON60 = 74;
     int IMG_BUTTON61 = 75;
     int IMG_BUTTON62 = 76;
     int IMG_BUTTON63 = 77;
     int IMG_BUTTON7 = 78;
     int IMG_BUTTON8 = 79;
     int IMG_BUTTON9 = 80;
     /**
      * The first image of row PACK_CHARACTER, at 81. That row runs to IMG_CHARACTER9A at 173.
      */
     int IMG_CHARACTER103 = 81;
     int IMG_CHARACTER104 = 82;
     int IMG_CHARACTER105 = 83;
     int IMG_CHARACTER107 = 84;
     int IMG_CHARACTER108 = 85;
     int IMG_CHARACTER109 = 86;
     /**
      * The "a" suffixed names sort among the digits by string order. "character10a.png" is at 87,
      * between "character109.png" at 86 and "character110.png" at 88.
      */
     int IMG_CHARACTER10A = 87;
     int IMG_CHARACTER110 = 88;
     int IMG_CHARACTER111 = 89;
     int IMG_CHARACTER112 = 90;
     int IMG_CHARACTER113 = 91;
     int IMG_CHARACTER114 = 92;
     int IMG_CHARACTER115 = 93;
     int IMG_CHARACTER116 = 94;
     int IMG_CHARACTER118 = 95;
     int IMG_CHARACTER119 = 96;
     int IMG_CHARACTER11A = 97;
     int IMG_CHARACTER120 = 98;
     int IMG_CHARACTER121 = 99;
     int IMG_CHARACTER122 = 100;
     int IMG_CHARACTER123 = 101;
     int IMG_CHARACTER124 = 102;
     int IMG_CHARACTER125 = 103;
     int IMG_CHARACTER126 = 104;
     int IMG_CHARACTER127 = 105;
     int IMG_CHARACTER128 = 106;
     int IMG_CHARACTER129 = 107;
     int IMG_CHARACTER12A = 108;
     int IMG_CHARACTER130 = 109;
     int IMG_CHARACTER131 = 110;
     int IMG_CHARACTER132 = 111;
     int IMG_CHARACTER133 = 112;
     int IMG_CHARACTER134 = 113;
     int IMG_CHARACTER135 = 114;
     int IMG_CHARACTER136 = 115;
     int IMG_CHARACTER137 = 116;
     int IMG_CHARACTER138 = 117;
     int IMG_CHARACTER139 = 118;
     int IMG_CHARACTER13A = 119;
     int IMG_CHARACTER140 = 120;
     int IMG_CHARACTER141 = 121;
     int IMG_CHARACTER142 = 122;
     int IMG_CHARACTER143 = 123;
     int IMG_CHARACTER144 = 124;
     int IMG_CHARACTER145 = 125;
     int IMG_CHARACTER146 = 126;
     int IMG_CHARACTER147 = 127;
     int IMG_CHARACTER148 = 128;
     int IMG_CHARACTER149 = 129;
     int IMG_CHARACTER14A = 130;
     int IMG_CHARACTER15A = 131;
     int IMG_CHARACTER16A = 132;
     int IMG_CHARACTER17A = 133;
     int IMG_CHARACTER18A = 134;
     int IMG_CHARACTER19A = 135;
     /**
      * IMG_CHARACTER1A is 136, after IMG_CHARACTER19A at 135, because string order compares "1a"
      * after "19a".
      */
     int IMG_CHARACTER1A = 136;
     int IMG_CHARACTER20A = 137;
     int IMG_CHARACTER21A = 138;
     int IMG_CHARACTER22A = 139;
     int IMG_CHARACTER2A = 140;
     int IMG_CHARACTER3A = 141;
     int IMG_CHARACTER4A = 142;
     int IMG_CHARACTER51 = 143;
     int IMG_CHARACTER52 = 144;
     int IMG_CHARACTER54 = 145;
     int IMG_CHARACTER55 = 146;
     int IMG_CHARACTER56 = 147;
     int IMG_CHARACTER57 = 148;
     int IMG_CHARACTER58 = 149;
     int IMG_CHARACTER59 = 150;
     int IMG_CHARACTER5A = 151;
     int IMG_CHARACTER60 = 152;
     int IMG_CHARACTER67 = 153;
     int IMG_CHARACTER6A = 154;
     int IMG_CHARACTER70 = 155;
     int IMG_CHARACTER74 = 156;
     int IMG_CHARACTER76 = 157;
     int IMG_CHARACTER77 = 158;
     int IMG_CHARACTER78 = 159;
     int IMG_CHARACTER79 = 160;
     int IMG_CHARACTER7A = 161;
     int IMG_CHARACTER80 = 162;
     int IMG_CHARACTER81 = 163;
     int IMG_CHARACTER82 = 164;
     int IMG_CHARACTER83 = 165;
     int IMG_CHARACTER8A = 166;
     int IMG_CHARACTER90 = 167;
     int IMG_CHARACTER91 = 168;
     int IMG_CHARACTER92 = 169;
     int IMG_CHARACTER93 = 170;
     int IMG_CHARACTER94 = 171;
     int IMG_CHARACTER95 = 172;
     int IMG_CHARACTER9A = 173;
     /**
      * The first image of row PACK_COVER. Its range is 174 to 188, ending with IMG_COVER15 at 187.
      */
     int IMG_COVER00 = 174;
     int IMG_COVER01 = 175;
     int IMG_COVER02 = 176;
     int IMG_COVER03 = 177;
     int IMG_COVER04 = 178;
     int IMG_COVER05 = 179;
     int IMG_COVER06 = 180;
     int IMG_COVER07 = 181;
     int IMG_COVER08 = 182;
     int IMG_COVER09 = 183;
     int IMG_COVER10 = 184;
     int IMG_COVER11 = 185;
     int IMG_COVER14 = 186;
     int IMG_COVER15 = 187;
     /**
      * The first image of row PACK_EQUIPMENT, at 188. That row ends with IMG_EQUIPMENT52 at 224.
      */
     int IMG_EQUIPMENT0 = 188;
     int IMG_EQUIPMENT11 = 189;
     int IMG_EQUIPMENT12 = 190;
     int IMG_EQUIPMENT13 = 191;
     int IMG_EQUIPMENT14 = 192;
     int IMG_EQUIPMENT16 = 193;
     int IMG_EQUIPMENT20 = 194;
     int IMG_EQUIPMENT21 = 195;
     int IMG_EQUIPMENT22 = 196;
     int IMG_EQUIPMENT23 = 197;
     int IMG_EQUIPMENT24 = 198;
     int IMG_EQUIPMENT25 = 199;
     int IMG_EQUIPMENT26 = 200;
     int IMG_EQUIPMENT27 = 201;
     int IMG_EQUIPMENT28 = 202;
     int IMG_EQUIPMENT29 = 203;
     int IMG_EQUIPMENT30 = 204;
     int IMG_EQUIPMENT31 = 205;
     int IMG_EQUIPMENT32 = 206;
     int IMG_EQUIPMENT33 = 207;
     int IMG_EQUIPMENT34 = 208;
     int IMG_EQUIPMENT35 = 209;
     int IMG_EQUIPMENT36 = 210;
     int IMG_EQUIPMENT37 = 211;
     int IMG_EQUIPMENT40 = 212;
     int IMG_EQUIPMENT41 = 213;
     int IMG_EQUIPMENT42 = 214;
     int IMG_EQUIPMENT43 = 215;
     int IMG_EQUIPMENT44 = 216;
     int IMG_EQUIPMENT45 = 217;
     int IMG_EQUIPMENT46 = 218;
     int IMG_EQUIPMENT47 = 219;
     int IMG_EQUIPMENT48 = 220;
     int IMG_EQUIPMENT49 = 221;
     int IMG_EQUIPMENT50 = 222;
     int IMG_EQUIPMENT51 = 223;
     int IMG_EQUIPMENT52 = 224;
     /**
      * The first image of row PACK_FRAG. Its range is 225 to 233, which is eight files.
      */
     int IMG_FRAG00 = 225;
     int IMG_FRAG03 = 226;
     int IMG_FRAG04 = 227;
     int IMG_FRAG05 = 228;
     int IMG_FRAG07 = 229;
     int IMG_FRAG08 = 230;
     int IMG_FRAG09 = 231;
     int IMG_FRAG10 = 232;
     /**
      * The first image of row PACK_GIFT, at 233. That row runs to IMG_GIFT45 at 268.
      */
     int IMG_GIFT05 = 233;
     int IMG_GIFT06 = 234;
     int IMG_GIFT07 = 235;
     int IMG_GIFT08 = 236;
     int IMG_GIFT09 = 237;
     int IMG_GIFT10 = 238;
     int IMG_GIFT12 = 239;
     int IMG_GIFT13 = 240;
     int IMG_GIFT14 = 241;
     int IMG_GIFT15 = 242;
     int IMG_GIFT17 = 243;
     int IMG_GIFT18 = 244;
     int IMG_GIFT19 = 245;
     int IMG_GIFT20 = 246;
     int IMG_GIFT21 = 247;
     int IMG_GIFT22 = 248;
     int IMG_GIFT24 = 249;
     int IMG_GIFT25 = 250;
     int IMG_GIFT26 = 251;
     int IMG_GIFT28 = 252;
     int IMG_GIFT29 = 253;
     int IMG_GIFT31 = 254;
     int IMG_GIFT32 = 255;
     int IMG_GIFT33 = 256;
     int IMG_GIFT34 = 257;
     int IMG_GIFT35 = 258;
     int IMG_GIFT36 = 259;
     int IMG_GIFT37 = 260;
     int IMG_GIFT38 = 261;
     int IMG_GIFT39 = 262;
     int IMG_GIFT40 = 263;
     int IMG_GIFT41 = 264;
     int IMG_GIFT42 = 265;
     int IMG_GIFT43 = 266;
     int IMG_GIFT44 = 267;
     int IMG_GIFT45 = 268;
     /**
      * The first image of row PACK_HEAD. Its range is 269 to 274.
      */
     int IMG_HEAD0 = 269;
     int IMG_HEAD1 = 270;
     int IMG_HEAD2 = 271;
     int IMG_HEAD3 = 272;
     int IMG_HEAD4 = 273;
     /**
      * The first image of row PACK_HELPANDABOUT. Its range is 274 to 290, and it ends with
      * IMG_HELPANDABOUT9 at 289.
      */
     int IMG_HELPANDABOUT0 = 274;
     int IMG_HELPANDABOUT1 = 275;
     int IMG_HELPANDABOUT10 = 276;
     int IMG_HELPANDABOUT11 = 277;
     int IMG_HELPANDABOUT12 = 278;
     int IMG_HELPANDABOUT13 = 279;
     int IMG_HELPANDABOUT14 = 280;
     int IMG_HELPANDABOUT15 = 281;
     int IMG_HELPANDABOUT2 = 282;
     int IMG_HELPANDABOUT3 = 283;
     int IMG_HELPANDABOUT4 = 284;
     int IMG_HELPANDABOUT5 = 285;
     int IMG_HELPANDABOUT6 = 286;
     int IMG_HELPANDABOUT7 = 287;
     int IMG_HELPANDABOUT8 = 288;
     int IMG_HELPANDABOUT9 = 289;
     /**
      * The first image of row PACK_INFERNOMAP. Its range is 290 to 298.
      */
     int IMG_INFERNO05 = 290;
     int IMG_INFERNO06 = 291;
     int IMG_INFERNO07 = 292;
     int IMG_INFERNO11 = 293;
     int IMG_INFERNO12 = 294;
     int IMG_INFERNO13 = 295;
     int IMG_INFERNO14 = 296;
     int IMG_INFERNO15 = 297;
     /**
      * Row PACK_JCHD starts here, at 298, with a cj file rather than a jchd file. Membership
      * follows the index range, so the cj, jchd, jizi and yuandan files from 298 to 335 all belong
      * to that row.
      */
     int IMG_CJ0 = 298;
     int IMG_CJ1 = 299;
     int IMG_CJ10 = 300;
     int IMG_CJ11 = 301;
     int IMG_CJ2 = 302;
     int IMG_CJ3 = 303;
     int IMG_CJ4 = 304;
     int IMG_CJ5 = 305;
     int IMG_CJ6 = 306;
     int IMG_CJ7 = 307;
     int IMG_CJ8 = 308;
     int IMG_CJ9 = 309;
     /**
      * The jchd files themselves occupy 310 to 315, in the middle of their row.
      */
     int IMG_JCHD0 = 310;
     int IMG_JCHD1 = 311;
     int IMG_JCHD2 = 312;
     int IMG_JCHD3 = 313;
     int IMG_JCHD7 = 314;
     int IMG_JCHD8 = 315;
     /**
      * The jizi files at 316 to 319 are still inside row PACK_JCHD.
      */
     int IMG_JIZI08 = 316;
     int IMG_JIZI09 = 317;
     int IMG_JIZI10 = 318;
     int IMG_JIZI11 = 319;
     /**
      * The yuandan files run from 320 to 335. IMG_YUANDAN15 at 335 is the last index of row
      * PACK_JCHD, whose end bound is 336.
      */
     int IMG_YUANDAN00 = 320;
     int IMG_YUANDAN01 = 321;
     int IMG_YUANDAN02 = 322;
     int IMG_YUANDAN03 = 323;
     int IMG_YUANDAN04 = 324;
     int IMG_YUANDAN05 = 325;
     int IMG_YUANDAN06 = 326;
     int IMG_YUANDAN07 = 327;
     int IMG_YUANDAN08 = 328;
     int IMG_YUANDAN09 = 329;
     int IMG_YUANDAN10 = 330;
     int IMG_YUANDAN11 = 331;
     int IMG_YUANDAN12 = 332;
     int IMG_YUANDAN13 = 333;
     int IMG_YUANDAN14 = 334;
     int IMG_YUANDAN15 = 335;
     /**
      * The first image of row PACK_JIAOXUE. Its range is 336 to 341.
      */
     int IMG_JIAOXUE002 = 336;
     int IMG_JIAOXUE003 = 337;
     int IMG_JIAOXUE004 = 338;
     int IMG_JIAOXUE005 = 339;
     int IMG_JIAOXUE006 = 340;
     /**
      * The first image of row PACK_LICAI. Its range is 341 to 343, so it holds only this image and
      * IMG_LICAI3.
      */
     int IMG_LICAI2 = 341;
     int IMG_LICAI3 = 342;
     /**
      * The first image of row PACK_LUCKDRAW. Its range is 343 to 346.
      */
     int IMG_LUCKDRAW0 = 343;
     int IMG_LUCKDRAW1 = 344;
     int IMG_LUCKDRAW2 = 345;
     /**
      * The first image of row PACK_NORMALMAP. Its range is 346 to 355, ending at IMG_NORMAL11
      * (354). Files 07 and 08 are listed at 533 and 534 instead.
      */
     int IMG_NORMAL00 = 346;
     int IMG_NORMAL02 = 347;
     int IMG_NORMAL03 = 348;
     int IMG_NORMAL04 = 349;
     int IMG_NORMAL05 = 350;
     int IMG_NORMAL06 = 351;
     int IMG_NORMAL09 = 352;
     int IMG_NORMAL10 = 353;
     int IMG_NORMAL11 = 354;
     /**
      * The first image of row PACK_NOTICE. Its range is 355 to 361.
      */
     int IMG_NOTICE1 = 355;
     int IMG_NOTICE2 = 356;
     int IMG_NOTICE3 = 357;
     int IMG_NOTICE4 = 358;
     int IMG_NOTICE5 = 359;
     int IMG_NOTICE6 = 360;
     /**
      * The first image of row PACK_NUMBER. Its range is 361 to 375, and IMG_NUMBER9 at 374 is its
      * last image.
      */
     int IMG_NUMBER0 = 361;
     int IMG_NUMBER1 = 362;
     int IMG_NUMBER10 = 363;
     int IMG_NUMBER11 = 364;
     int IMG_NUMBER12 = 365;
     int IMG_NUMBER13 = 366;
     int IMG_NUMBER14 = 367;
     int IMG_NUMBER15 = 368;
     int IMG_NUMBER2 = 369;
     int IMG_NUMBER3 = 370;
     int IMG_NUMBER4 = 371;
     int IMG_NUMBER5 = 372;
     /**
      * There are no number6 or number7 files, so IMG_NUMBER8 directly follows IMG_NUMBER5.
      */
     int IMG_NUMBER8 = 373;
     int IMG_NUMBER9 = 374;
     /**
      * The first image of row PACK_PET. Its range is 375 to 408, which is 33 images ending with
      * IMG_PET9.
      */
     int IMG_PET0 = 375;
     int IMG_PET1 = 376;
     int IMG_PET10 = 377;
     int IMG_PET11 = 378;
     int IMG_PET12 = 379;
     int IMG_PET13 = 380;
     int IMG_PET14 = 381;
     int IMG_PET15 = 382;
     int IMG_PET16 = 383;
     int IMG_PET17 = 384;
     int IMG_PET18 = 385;
     int IMG_PET19 = 386;
     int IMG_PET20 = 387;
     int IMG_PET21 = 388;
     int IMG_PET22 = 389;
     int IMG_PET23 = 390;
     int IMG_PET24 = 391;
     int IMG_PET25 = 392;
     int IMG_PET26 = 393;
     int IMG_PET27 = 394;
     int IMG_PET28 = 395;
     int IMG_PET29 = 396;
     int IMG_PET30 = 397;
     int IMG_PET31 = 398;
     int IMG_PET32 = 399;
     int IMG_PET33 = 400;
     int IMG_PET34 = 401;
     int IMG_PET4 = 402;
     int IMG_PET5 = 403;
     int IMG_PET6 = 404;
     int IMG_PET7 = 405;
     int IMG_PET8 = 406;
     int IMG_PET9 = 407;
     /**
      * Row PACK_PUBLIC starts here, at 408, with a fabao file. Its range, 408 to 435, also takes
      * in gonggao001 and the shop files numbered 13 to 23.
      */
     int IMG_FABAO13 = 408;
     int IMG_FABAO26 = 409;
     int IMG_GONGGAO001 = 410;
     /**
      * The public files run from 411 to 426. IMG_PUBLIC1 (425) and IMG_PUBLIC2 (426) follow
      * IMG_PUBLIC014 under string order.
      */
     int IMG_PUBLIC0 = 411;
     int IMG_PUBLIC001 = 412;
     int IMG_PUBLIC003 = 413;
     int IMG_PUBLIC004 = 414;
     int IMG_PUBLIC005 = 415;
     int IMG_PUBLIC006 = 416;
     int IMG_PUBLIC007 = 417;
     int IMG_PUBLIC008 = 418;
     int IMG_PUBLIC009 = 419;
     int IMG_PUBLIC010 = 420;
     int IMG_PUBLIC011 = 421;
     int IMG_PUBLIC012 = 422;
     int IMG_PUBLIC013 = 423;
     int IMG_PUBLIC014 = 424;
     int IMG_PUBLIC1 = 425;
     int IMG_PUBLIC2 = 426;
     /**
      * These shop images, 427 to 434, are part of row PACK_PUBLIC, not row PACK_SHOP.
      */
     int IMG_SHOP13 = 427;
     int IMG_SHOP14 = 428;
     int IMG_SHOP15 = 429;
     int IMG_SHOP16 = 430;
     int IMG_SHOP17 = 431;
     int IMG_SHOP18 = 432;
     int IMG_SHOP19 = 433;
     int IMG_SHOP23 = 434;
     /**
      * The first image of row PACK_RANKINGLIST. Its range is 435 to 443.
      */
     int IMG_RANKINGLIST1 = 435;
     int IMG_RANKINGLIST2 = 436;
     int IMG_RANKINGLIST3 = 437;
     int IMG_RANKINGLIST4 = 438;
     int IMG_RANKINGLIST5 = 439;
     int IMG_RANKINGLIST6 = 440;
     int IMG_RANKINGLIST7 = 441;
     int IMG_RANKINGLIST8 = 442;
     /**
      * The first image of row PACK_RESURRECTION. Its range is 443 to 448.
      */
     int IMG_RESURRECTION0 = 443;
     int IMG_RESURRECTION1 = 444;
     int IMG_RESURRECTION2 = 445;
     int IMG_RESURRECTION3 = 446;
     int IMG_RESURRECTION4 = 447;
     /**
      * The first image of row PACK_SETTLEMENT. Its range is 448 to 477, and it ends with
      * IMG_SETTLEMENT9 at 476.
      */
     int IMG_SETTLEMENT10 = 448;
     int IMG_SETTLEMENT11 = 449;
     int IMG_SETTLEMENT14 = 450;
     int IMG_SETTLEMENT17 = 451;
     int IMG_SETTLEMENT18 = 452;
     int IMG_SETTLEMENT19 = 453;
     int IMG_SETTLEMENT20 = 454;
     int IMG_SETTLEMENT21 = 455;
     int IMG_SETTLEMENT22 = 456;
     int IMG_SETTLEMENT23 = 457;
     int IMG_SETTLEMENT24 = 458;
     int IMG_SETTLEMENT25 = 459;
     int IMG_SETTLEMENT26 = 460;
     int IMG_SETTLEMENT27 = 461;
     int IMG_SETTLEMENT28 = 462;
     int IMG_SETTLEMENT29 = 463;
     /**
      * String order places settlement3 after settlement29, giving it index 464 even though it has
      * the lowest number in the row.
      */
     int IMG_SETTLEMENT3 = 464;
     int IMG_SETTLEMENT30 = 465;
     int IMG_SETTLEMENT31 = 466;
     int IMG_SETTLEMENT32 = 467;
     int IMG_SETTLEMENT33 = 468;
     int IMG_SETTLEMENT34 = 469;
     int IMG_SETTLEMENT35 = 470;
     int IMG_SETTLEMENT4 = 471;
     int IMG_SETTLEMENT5 = 472;
     int IMG_SETTLEMENT6 = 473;
     int IMG_SETTLEMENT7 = 474;
     int IMG_SETTLEMENT8 = 475;
     int IMG_SETTLEMENT9 = 476;
     /**
      * The first image of row PACK_SHOP. Its range is 477 to 487, which is ten images ending with
      * IMG_SHOP9.
      */
     int IMG_SHOP0 = 477;
     int IMG_SHOP1 = 478;
     int IMG_SHOP11 = 479;
     int IMG_SHOP2 = 480;
     int IMG_SHOP20 = 481;
     int IMG_SHOP4 = 482;
     int IMG_SHOP5 = 483;
     int IMG_SHOP7 = 484;
     int IMG_SHOP8 = 485;
     int IMG_SHOP9 = 486;
     /**
      * The first image of row PACK_SIGNIN. Its range is 487 to 489.
      */
     int IMG_SIGNIN1 = 487;
     int IMG_SIGNIN2 = 488;
     /**
      * The first image of row PACK_TREASUREHUNT. Its range is 489 to 495.
      */
     int IMG_TREASUREHUNT2 = 489;
     int IMG_TREASUREHUNT3 = 490;
     int IMG_TREASUREHUNT4 = 491;
     int IMG_TREASUREHUNT5 = 492;
     int IMG_TREASUREHUNT7 = 493;
     int IMG_TREASUREHUNT8 = 494;
     /**
      * The first image of row PACK_ZHANSHI. Its range is 495 to 508.
      */
     int IMG_ZHANSHI001 = 495;
     int IMG_ZHANSHI005 = 496;
     int IMG_ZHANSHI006 = 497;
     int IMG_ZHANSHI007 = 498;
     int IMG_ZHANSHI008 = 499;
     int IMG_ZHANSHI009 = 500;
     int IMG_ZHANSHI010 = 501;
     int IMG_ZHANSHI011 = 502;
     int IMG_ZHANSHI012 = 503;
     int IMG_ZHANSHI013 = 504;
     int IMG_ZHANSHI014 = 505;
     int IMG_ZHANSHI021 = 506;
     int IMG_ZHANSHI022 = 507;
     /**
      * The first image of row PACK_ZHUABAOXIANG. Its range is 508 to 525, which is 17 files.
      */
     int IMG_ZHUABAOXIANG001 = 508;
     int IMG_ZHUABAOXIANG002 = 509;
     int IMG_ZHUABAOXIANG004 = 510;
     int IMG_ZHUABAOXIANG005 = 511;
     int IMG_ZHUABAOXIANG006 = 512;
     int IMG_ZHUABAOXIANG007 = 513;
     int IMG_ZHUABAOXIANG008 = 514;
     int IMG_ZHUABAOXIANG009 = 515;
     int IMG_ZHUABAOXIANG011 = 516;
     int IMG_ZHUABAOXIANG012 = 517;
     int IMG_ZHUABAOXIANG013 = 518;
     int IMG_ZHUABAOXIANG014 = 519;
     int IMG_ZHUABAOXIANG015 = 520;
     int IMG_ZHUABAOXIANG016 = 521;
     int IMG_ZHUABAOXIANG017 = 522;
     int IMG_ZHUABAOXIANG018 = 523;
     /**
      * The last image covered by any packNameStr row. Its index, 524, is one below the final row's
      * exclusive end of 525.
      */
     int IMG_ZHUABAOXIANG019 = 524;
     /**
      * From here to 535, images have IMG_ constants but no packNameStr row includes them. Code
      * that selects images by pack range never reaches these 11 files.
      */
     int IMG_B1 = 525;
     int IMG_B2 = 526;
     int IMG_B3 = 527;
     int IMG_B4 = 528;
     int IMG_B5 = 529;
     /**
      * IMG_BG and IMG_BG2 point at .jpg files. They are unrelated to the bg0, bg1 and bg2 packs at
      * 11 to 19.
      */
     int IMG_BG = 530;
     int IMG_BG2 = 531;
     int IMG_LOGO = 532;
     /**
      * These two normal files stand apart from row PACK_NORMALMAP, whose range stops at 355.
      */
     int IMG_NORMAL07 = 533;
     int IMG_NORMAL08 = 534;
     /**
      * The last valid image index, one below IMG_LEN.
      */
     int IMG_ZHONGGAO = 535;
     /**
      * Equals the length of imageNameStr (536), one past IMG_ZHONGGAO, so it can size per-image
      * arrays or bound a loop over every image. If a file is added, this value must rise with it.
      */
     int IMG_LEN = 536;
}
