/*
 * Shows the name and email of the user saved by SessionManager, with "-" for each when none is
 * saved. Logging out clears the session, opens LoginActivity and finishes the host activity.
 */
package com.valnevik.rekomendasaunaihan.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valnevik.rekomendasaunaihan.databinding.FragmentProfileBinding
import com.valnevik.rekomendasaunaihan.ui.auth.LoginActivity
import com.valnevik.rekomendasaunaihan.util.SessionManager

class ProfileFragment : Fragment() {

    /**
     * The view binding is held only between onCreateView and onDestroyView; reading binding
     * outside that span throws.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The session is read once when the view is created, so a user saved later appears only
        // after the view is created again.
        val session = SessionManager(requireContext())
        val user = session.getUser()
        binding.tvNaran.text = user?.naran ?: "-"
        binding.tvEmail.text = user?.email ?: "-"

        binding.btnLogout.setOnClickListener {
            session.logout()
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            // MainActivity leaves the back stack, so Back from login does not return into the app.
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
