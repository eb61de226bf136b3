package pro.maximus.homestaff

import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Every resource the app defines keeps the id that the committed R gives it. */
class ResourceIdsTest : AppTest() {

    @Test
    fun linkedResourcesKeepTheCommittedIds() {
        val resources = RuntimeEnvironment.getApplication().resources
        var defined = 0
        for (type in R::class.java.classes) {
            for (field in type.fields) {
                val name = try {
                    resources.getResourceName(field.getInt(null))
                } catch (e: Resources.NotFoundException) {
                    continue
                }
                // an id of a type the app defines none of may now belong to another type
                if (!name.startsWith("pro.maximus.homestaff:${type.simpleName}/")) continue
                defined++
                val expected = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                assertEquals("pro.maximus.homestaff:${type.simpleName}/$expected", name)
            }
        }
        assertEquals("pro.maximus.homestaff:style/Theme.Homestaff", resources.getResourceName(R.style.Theme_Homestaff))
        assertTrue(defined > 150)
    }
}
