package app.collect;

/**
 * Every method here has an empty body, so calling one has no effect.
 */
public final class ApiStubsKt {
   @rd.V_2(version = "1.1")
   public static void placeholderA() {
   }

   @rd.V_2(version = "1.1")
   public static void placeholderB() {
   }

   @rd.V_2(version = "1.1")
   public static void placeholderC() {
   }

   @rd.V_2(version = "1.1")
   public static void placeholderD() {
   }

   @rd.V_2(version = "1.1")
   public static void placeholderE() {
   }

   @rd.V_2(version = "1.1")
   public static void placeholderF() {
   }
}
