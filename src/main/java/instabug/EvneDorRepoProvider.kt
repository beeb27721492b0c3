package instabug

import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo

/**
 * Implementers expose the EvneDorRepo instance used for social clubs data.
 */
interface EvneDorRepoProvider {
  val evneDorRepo: EvneDorRepo
}
