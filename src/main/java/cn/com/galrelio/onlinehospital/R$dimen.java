/*
 * Maps dimension names to public static int identifiers that all begin with 0x7f07. Declaration
 * order and value order differ, but the values rise in the character order of the names, where
 * digits and '_' sort before letters. Because the fields are plain mutable statics rather than
 * compile-time constants, other classes read them at each access and cannot use them as switch
 * case labels. The numbers in a name are part of the name only; the field holds an identifier, not
 * a size.
 */
package cn.com.galrelio.onlinehospital;

public final class R$dimen {
  /**
   * dimen_0_5dp holds 0x7f0700b3, not 0.5. It comes just before dimen_0dp (0x7f0700b4) because in
   * "dimen_0_" against "dimen_0d" the '_' sorts before 'd'.
   */
  public static int dimen_0_5dp=0x7f0700b3;

  /**
   * dimen_700dp is 0x7f070131, one above dimen_6dp (0x7f070130) and one below dimen_70dp
   * (0x7f070132). '6' sorts before '7', and "dimen_700dp" sorts before "dimen_70dp" because '0'
   * precedes 'd'.
   */
  public static int dimen_700dp=0x7f070131;

  /**
   * diemn_129dp and diemn_47dp take 0x7f0700b1 and 0x7f0700b2, below every dimen_ entry, since
   * "die" sorts before "dim" as 'e' precedes 'm'.
   */
  public static int diemn_129dp=0x7f0700b1;

  public static int diemn_47dp=0x7f0700b2;

  public static int dimen_0dp=0x7f0700b4;

  /**
   * backPadding, 0x7f07005e, lies far below the dimen_ values, so the identifiers here do not form
   * one unbroken block.
   */
  public static int backPadding=0x7f07005e;

  public static int dimen_100dp=0x7f0700b5;

  public static int dimen_102dp=0x7f0700b6;

  public static int dimen_103dp=0x7f0700b7;

  public static int dimen_104dp=0x7f0700b8;

  public static int dimen_106dp=0x7f0700b9;

  /**
   * dimen_110dp (0x7f0700bc) is declared far from its neighbours in value. Comparing "dimen_110dp"
   * with "dimen_11dp", '0' sorts before 'd', so it falls between dimen_10sp (0x7f0700bb) and
   * dimen_112dp (0x7f0700bd), ahead of dimen_11dp (0x7f0700be).
   */
  public static int dimen_110dp=0x7f0700bc;

  public static int dimen_112dp=0x7f0700bd;

  public static int dimen_120dp=0x7f0700c0;

  public static int dimen_122dp=0x7f0700c1;

  public static int dimen_126dp=0x7f0700c2;

  public static int dimen_130dp=0x7f0700c5;

  public static int dimen_134dp=0x7f0700c6;

  public static int dimen_135dp=0x7f0700c7;

  public static int dimen_136dp=0x7f0700c8;

  public static int dimen_137dp=0x7f0700c9;

  public static int dimen_138dp=0x7f0700ca;

  public static int dimen_140dp=0x7f0700cd;

  public static int dimen_142dp=0x7f0700ce;

  public static int dimen_145dp=0x7f0700cf;

  public static int dimen_146dp=0x7f0700d0;

  public static int dimen_150dp=0x7f0700d3;

  public static int dimen_151dp=0x7f0700d4;

  public static int dimen_153dp=0x7f0700d5;

  public static int dimen_158dp=0x7f0700d6;

  public static int dimen_159dp=0x7f0700d7;

  public static int dimen_160dp=0x7f0700da;

  public static int dimen_170dp=0x7f0700dd;

  public static int dimen_180dp=0x7f0700e0;

  public static int dimen_184dp=0x7f0700e1;

  public static int dimen_190dp=0x7f0700e4;

  public static int dimen_195dp=0x7f0700e5;

  /**
   * dimen_1dp is 0x7f0700e7, after dimen_19dp (0x7f0700e6) and every other name that starts with
   * "dimen_1" followed by a digit, because 'd' sorts after all digits.
   */
  public static int dimen_1dp=0x7f0700e7;

  public static int dimen_200dp=0x7f0700e8;

  public static int dimen_203dp=0x7f0700e9;

  public static int dimen_205dp=0x7f0700ea;

  public static int dimen_212dp=0x7f0700ed;

  public static int dimen_240dp=0x7f0700f3;

  public static int dimen_248dp=0x7f0700f4;

  /**
   * dimens_250dp and dimens_260dp take 0x7f070152 and 0x7f070153, above every dimen_ entry
   * including dimen_lose_300dp (0x7f070151). After the shared "dimen", their 's' outranks the '_'.
   */
  public static int dimens_250dp=0x7f070152;

  public static int dimens_260dp=0x7f070153;

  public static int dimen_265dp=0x7f0700f8;

  public static int dimen_270dp=0x7f0700fa;

  public static int dimen_300dp=0x7f0700ff;

  public static int dimen_311dp=0x7f070102;

  public static int dimen_312dp=0x7f070103;

  public static int dimen_331dp=0x7f070106;

  public static int dimen_378dp=0x7f07010b;

  public static int dimen_400dp=0x7f070110;

  public static int dimen_43dp=0x7f070114;

  /**
   * dimen_62_5dp (0x7f070128) falls between dimen_60dp (0x7f070127) and dimen_62dp (0x7f070129),
   * since "dimen_62_" sorts before "dimen_62d".
   */
  public static int dimen_62_5dp=0x7f070128;

  public static int dimen_7dp=0x7f07013b;

  public static int dimen_8dp=0x7f070144;

  /**
   * dimen_8dp and dimen_8sp are adjacent, 0x7f070144 and 0x7f070145. Every size declared with both
   * units here has its dp identifier directly before its sp one, as with dimen_10dp and dimen_10sp
   * at 0x7f0700ba and 0x7f0700bb.
   */
  public static int dimen_8sp=0x7f070145;

  /**
   * dimen_lose_300dp holds 0x7f070151, the highest dimen_ value, as 'l' sorts after every digit.
   */
  public static int dimen_lose_300dp=0x7f070151;

  public static int dimen_10dp=0x7f0700ba;

  public static int dimen_10sp=0x7f0700bb;

  public static int dimen_11dp=0x7f0700be;

  public static int dimen_11sp=0x7f0700bf;

  public static int dimen_12dp=0x7f0700c3;

  public static int dimen_12sp=0x7f0700c4;

  public static int dimen_13dp=0x7f0700cb;

  public static int dimen_13sp=0x7f0700cc;

  public static int dimen_14dp=0x7f0700d1;

  public static int dimen_14sp=0x7f0700d2;

  public static int dimen_15dp=0x7f0700d8;

  public static int dimen_15sp=0x7f0700d9;

  public static int dimen_16dp=0x7f0700db;

  public static int dimen_16sp=0x7f0700dc;

  public static int dimen_17dp=0x7f0700de;

  public static int dimen_17sp=0x7f0700df;

  public static int dimen_18dp=0x7f0700e2;

  public static int dimen_18sp=0x7f0700e3;

  public static int dimen_19dp=0x7f0700e6;

  public static int dimen_20dp=0x7f0700eb;

  public static int dimen_20sp=0x7f0700ec;

  public static int dimen_21dp=0x7f0700ee;

  public static int dimen_21sp=0x7f0700ef;

  public static int dimen_22dp=0x7f0700f0;

  public static int dimen_22sp=0x7f0700f1;

  public static int dimen_23dp=0x7f0700f2;

  public static int dimen_24dp=0x7f0700f5;

  public static int dimen_24sp=0x7f0700f6;

  public static int dimen_25dp=0x7f0700f7;

  public static int dimen_26dp=0x7f0700f9;

  public static int dimen_27dp=0x7f0700fb;

  public static int dimen_28dp=0x7f0700fc;

  public static int dimen_29dp=0x7f0700fd;

  /**
   * dimen_2dp is 0x7f0700fe, after dimen_29dp (0x7f0700fd) and before dimen_300dp (0x7f0700ff).
   * The next value, dimen_30dp at 0x7f070100, crosses from 0xff to 0x100 as plain int arithmetic.
   */
  public static int dimen_2dp=0x7f0700fe;

  public static int dimen_30dp=0x7f070100;

  public static int dimen_30sp=0x7f070101;

  public static int dimen_32dp=0x7f070104;

  public static int dimen_32sp=0x7f070105;

  public static int dimen_33dp=0x7f070107;

  public static int dimen_34dp=0x7f070108;

  public static int dimen_35dp=0x7f070109;

  public static int dimen_36dp=0x7f07010a;

  public static int dimen_37dp=0x7f07010c;

  public static int dimen_38dp=0x7f07010d;

  public static int dimen_39dp=0x7f07010e;

  public static int dimen_3dp=0x7f07010f;

  public static int dimen_40dp=0x7f070111;

  public static int dimen_41dp=0x7f070112;

  public static int dimen_42dp=0x7f070113;

  public static int dimen_44dp=0x7f070115;

  public static int dimen_45dp=0x7f070116;

  public static int dimen_46dp=0x7f070117;

  public static int dimen_48dp=0x7f070118;

  public static int dimen_49dp=0x7f070119;

  public static int dimen_4dp=0x7f07011a;

  public static int dimen_4sp=0x7f07011b;

  public static int dimen_50dp=0x7f07011c;

  public static int dimen_51dp=0x7f07011d;

  public static int dimen_52dp=0x7f07011e;

  public static int dimen_53dp=0x7f07011f;

  public static int dimen_54dp=0x7f070120;

  public static int dimen_55dp=0x7f070121;

  public static int dimen_56dp=0x7f070122;

  public static int dimen_57dp=0x7f070123;

  public static int dimen_58dp=0x7f070124;

  public static int dimen_59dp=0x7f070125;

  public static int dimen_5dp=0x7f070126;

  public static int dimen_60dp=0x7f070127;

  public static int dimen_62dp=0x7f070129;

  public static int dimen_63dp=0x7f07012a;

  public static int dimen_64dp=0x7f07012b;

  public static int dimen_65dp=0x7f07012c;

  public static int dimen_66dp=0x7f07012d;

  public static int dimen_67dp=0x7f07012e;

  public static int dimen_68dp=0x7f07012f;

  public static int dimen_6dp=0x7f070130;

  public static int dimen_70dp=0x7f070132;

  public static int dimen_71dp=0x7f070133;

  public static int dimen_72dp=0x7f070134;

  public static int dimen_73dp=0x7f070135;

  public static int dimen_74dp=0x7f070136;

  public static int dimen_75dp=0x7f070137;

  public static int dimen_76dp=0x7f070138;

  public static int dimen_77dp=0x7f070139;

  public static int dimen_78dp=0x7f07013a;

  public static int dimen_80dp=0x7f07013c;

  public static int dimen_81dp=0x7f07013d;

  public static int dimen_82dp=0x7f07013e;

  public static int dimen_85dp=0x7f07013f;

  public static int dimen_86dp=0x7f070140;

  public static int dimen_87dp=0x7f070141;

  public static int dimen_88dp=0x7f070142;

  public static int dimen_89dp=0x7f070143;

  public static int dimen_90dp=0x7f070146;

  public static int dimen_91dp=0x7f070147;

  public static int dimen_92dp=0x7f070148;

  public static int dimen_93dp=0x7f070149;

  public static int dimen_94dp=0x7f07014a;

  public static int dimen_95dp=0x7f07014b;

  public static int dimen_96dp=0x7f07014c;

  public static int dimen_98dp=0x7f07014d;

  public static int dimen_99dp=0x7f07014e;

  /**
   * dimen_9dp and dimen_9sp, 0x7f07014f and 0x7f070150, are the last numbered entries before
   * dimen_lose_300dp.
   */
  public static int dimen_9dp=0x7f07014f;

  public static int dimen_9sp=0x7f070150;

  /**
   * Private, so no instances are made outside this class.
   */
  private R$dimen() {}
}
