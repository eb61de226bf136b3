/*
 * Three named vacancy states; the enum carries no fields and no JSON names.
 */
package pro.maximus.homestaff.data.model

enum class VacancyStatus {
    NEW,
    MADE_REVIEW,
    DEFAULT
}
