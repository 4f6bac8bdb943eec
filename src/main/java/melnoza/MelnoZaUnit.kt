/*
 * Pairs an active unit with a sleep unit, plus a flag that defaults to active.
 */
package melnoza

data class MelnoZaUnit(
    val activeUnit: ActiveMelnoZaUnit,
    val sleepUnit: SleepMelnoZaUnit,
    val isActive: Boolean = true,
)
