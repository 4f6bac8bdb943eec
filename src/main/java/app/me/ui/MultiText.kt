/*
 * Draws a tappable list row with an optional leading icon, a title with an optional subtitle
 * beneath it, an optional value, and a trailing icon that is always shown. Optional parts are
 * skipped entirely when their argument is null, so no spacing is left for them.
 */
package app.me.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorratec.vega.R

@Composable
fun MultiText(
    title: String,
    color: Int = R.color.multi_text_title,
    icon: Int? = null,
    value: String? = null,
    subTitle: String? = null,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; it is shared by clickable and the
    // press-state collector below, so both see the same presses.
    val interactionSource  = remember{MutableInteractionSource()}
    val isPressed by interactionSource.collectIsPressedAsState()
    // Clickable sits on the outer Box, so a tap anywhere in the row, including its padding, calls
    // onClick and shows a ripple bounded to the row.
    Box (
        Modifier.clickable(
            onClick = onClick,
            indication = ripple(bounded = true, color = colorResource(id = R.color.multi_text_ripple)),
            interactionSource  = interactionSource ,
        )
    ){
            Row(
                Modifier.fillMaxWidth().padding(20.dp,16.dp,20.dp,16.dp),
                Arrangement.Start,
                Alignment.Top
            ) {
                if (icon!=null){
                    Image(painterResource(icon),"")
                    Spacer(Modifier.width(12.dp))
                }
                // Weight 1f gives the text column all width left after the icons and value,
                // keeping the value and trailing icon at the right edge while long titles wrap.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = colorResource(color),
                        fontSize = 16.sp,
                    )
                    // The 4dp gap is added only with a subtitle, so a title-only row has no extra
                    // space below it.
                    subTitle?.let {
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = it,
                            color = colorResource(R.color.multi_text_subtitle),
                            fontSize = 12.sp,
                        )
                    }
                }
                value?.let {
                    Text(
                        text = it,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = colorResource(R.color.multi_text_value),
                        fontSize = 14.sp,
                    )
                }
                // Start padding keeps 8dp between this icon and the value or text column.
                Image(painterResource(R.drawable.multi_text_trailing_icon),"",Modifier.align(Alignment.CenterVertically).padding(start = 8.dp))
            }
    }
}
