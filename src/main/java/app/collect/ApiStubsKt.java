/*
 * Static methods with empty bodies, each carrying the SinceKotlin annotation; calling any of them
 * does nothing and returns nothing.
 */
package app.collect;

public final class ApiStubsKt {
   @kotlin.SinceKotlin(version = "1.1")
   public static void placeholderA() {
   }

   @kotlin.SinceKotlin(version = "1.1")
   public static void placeholderB() {
   }

   @kotlin.SinceKotlin(version = "1.1")
   public static void placeholderC() {
   }

   @kotlin.SinceKotlin(version = "1.1")
   public static void placeholderD() {
   }

   @kotlin.SinceKotlin(version = "1.1")
   public static void placeholderE() {
   }

   @kotlin.SinceKotlin(version = "1.1")
   public static void placeholderF() {
   }
}
