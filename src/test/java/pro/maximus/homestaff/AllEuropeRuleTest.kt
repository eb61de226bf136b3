package pro.maximus.homestaff

import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import pro.maximus.homestaff.data.model.Country
import pro.maximus.homestaff.ui.filter.FilterViewModel
import pro.maximus.homestaff.ui.register.fragment.RegistryViewModel

/** The "all Europe" entry (id -1, first) of the countries screen and of the filter. */
class AllEuropeRuleTest : AppTest() {

    private val countries = listOf(
        Country(-1, "All Europe", false), Country(1, "Poland", true),
        Country(2, "Germany", true), Country(5, "Israel", false),
    )

    /** Taps each id in turn and gives the selected ids after each tap. */
    private fun taps(choose: (Int) -> Unit, selected: () -> List<Int>, vararg ids: Int) =
        ids.map { choose(it); settle(); selected() }

    private val expected = listOf(
        listOf(-1, 1, 2), // all Europe on: every European country
        listOf(), // all Europe off: none
        listOf(5), // a country outside Europe leaves it off
        listOf(1, 5),
        listOf(-1, 1, 2, 5), // the last European country turns it on
        listOf(1, 5), // one European country off turns it off
    )

    @Test
    fun registrationScreenTogglesBothWays() {
        val vm = RegistryViewModel(GlobalContext.get().get())
        vm.countriesLiveData.value = countries
        val selected = { vm.countriesLiveData.value!!.filter { it.isSelected }.map { it.id } }
        assertEquals(expected, taps(vm::chooseCountry, selected, -1, -1, 5, 1, 2, 2))
    }

    @Test
    fun filterTogglesBothWays() {
        val vm = FilterViewModel(GlobalContext.get().get())
        vm.stateLiveData.value = FilterViewModel.State(countriesList = countries)
        val selected = { vm.stateLiveData.value!!.countriesList.filter { it.isSelected }.map { it.id } }
        assertEquals(expected, taps(vm::chooseCountry, selected, -1, -1, 5, 1, 2, 2))
    }
}
