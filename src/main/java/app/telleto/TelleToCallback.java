package app.telleto;

import com.lanvitia.dralerex.new_member_question.EditTelleToFragment;

/**
 * Member injection for EditTelleToFragment, implemented by the fragment component; the Hilt base
 * casts its component to this type on attach.
 */
public interface TelleToCallback {
    void inject(EditTelleToFragment fragment);
}
