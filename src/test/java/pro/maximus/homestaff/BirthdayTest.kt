/*
 * Checks both birthday conversions: convertBirthday turns the server's yyyy-MM-dd into dd.MM.yyyy
 * for display, and UserRequest.convertBirthdayForServer turns typed text back into server form,
 * giving null for anything it rejects.
 */
package pro.maximus.homestaff

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pro.maximus.homestaff.data.model.UserProfile
import pro.maximus.homestaff.data.model.UserRequest

/** The birthday as the server keeps it ("yyyy-MM-dd") and as the profile screen shows it. */
class BirthdayTest {

    private fun shown(birthday: String?) = UserProfile("Olena", null, birthday, null).convertBirthday()

    @Test
    fun serverBirthdayIsShownAsTyped() {
        assertEquals("14.05.1990", shown("1990-05-14"))
        // Text that is not in server form is expected to be shown unchanged rather than dropped.
        assertEquals("sometime", shown("sometime"))
        assertNull(shown(null))
    }

    @Test
    fun typedBirthdayIsSentInServerForm() {
        // The leading space is expected to be trimmed; an impossible day such as 31 February, a
        // date already in server form, an empty string and null all give null.
        assertEquals("1990-05-14", UserRequest.convertBirthdayForServer(" 14.05.1990"))
        assertNull(UserRequest.convertBirthdayForServer("31.02.1990"))
        assertNull(UserRequest.convertBirthdayForServer("1990-05-14"))
        assertNull(UserRequest.convertBirthdayForServer(""))
        assertNull(UserRequest.convertBirthdayForServer(null))
    }
}
