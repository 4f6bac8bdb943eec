/*
 * Renders one service option entry by passing localized title and subtitle strings and an icon
 * resource to MultiText, with onOptionClick as the row's tap handler.
 */
package app.me.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorratec.vega.R

/**
 * Every parameter has a no-op default, which lets the preview render this composable with no
 * arguments.
 */
@Preview
@Composable
fun ServiceOptionLayout(
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onOptionClick: () -> Unit = {},
) {
    // Only onOptionClick is wired to the option row; onClick and onLongClick are not used.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MultiText(
            stringResource(id = R.string.service_option_title), icon = R.drawable.service_option_icon,
            subTitle = stringResource(id = R.string.service_option_subtitle),
            onClick = onOptionClick
        )
    }
}
