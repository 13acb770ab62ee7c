/*
 * Reports which mod loader this build targets: getCurrentTarget returns the fixed string "forge".
 */
package architectury_inject_TheShanghaiMetroMod_common_578a13ce35e7452390d9b99ffe4bdfc2_af6702257ea19205de5c53b1a3ae2b720b58b64793aebf565faf1f3de21a303ecommon1194100devjar;

public final class PlatformMethods {
   public static String getCurrentTarget() {
      return "forge";
   }

}
