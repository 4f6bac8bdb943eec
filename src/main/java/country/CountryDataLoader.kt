package country

import android.content.res.Resources
import com.dorratec.accountcoreui.country.CountryInfo
import com.dorratec.vega.R

/**
 * Reads the country list (res/raw/countries: "ISO,dialling code,name" per line, sorted by name)
 * into rows for the country pickers: a section header (type 16) before the first country of each
 * initial letter, then the countries (type 32). The list ships with English names only, so every
 * locale gets them.
 */
object CountryDataLoader {

    @JvmStatic
    @JvmOverloads
    fun load(resources: Resources, locale: String = "en"): List<CountryInfo> {
        val rows = ArrayList<CountryInfo>()
        var session: String? = null
        for (country in loadCountries(resources)) {
            val initial = country.countryName.take(1).uppercase()
            if (initial != session) {
                session = initial
                rows.add(CountryInfo(CountryInfo.TYPE_SESSION, initial, null, null, null))
            }
            rows.add(country)
        }
        return rows
    }

    /** The countries alone, in file order. */
    @JvmStatic
    fun loadCountries(resources: Resources): List<CountryInfo> =
        resources.openRawResource(R.raw.countries).bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }.map { line ->
                val (iso, code, name) = line.split(',', limit = 3)
                CountryInfo(CountryInfo.TYPE_COUNTRY, name.take(1).uppercase(), iso, code, name)
            }.toList()
        }
}
