package numberformat

import java.math.BigDecimal
import java.math.RoundingMode

/** [value] with at most one decimal, trailing zeros dropped: 1.25 gives "1.3", 2.0 gives "2". */
fun formatSeconds(value: Float): String =
    BigDecimal(value.toDouble()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
