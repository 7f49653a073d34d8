/*
 * Binds a list of QualerixFunc entries to RecyclerView rows, one row per index, and sizes the list
 * from funcList.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvitec.smartlife.R

/**
 * One row per QualerixFunc: a name with its icon on the left and a nested list of sample phrases.
 */
class FuncAdapter(
    private val context: Context,
    private val funcList: List<QualerixFunc>
) : RecyclerView.Adapter<FuncAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.tv_func)
        val samplesView: ListView = view.findViewById(R.id.lv_samples)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_func, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameView.text = funcList[position].name
        // icon is a drawable resource id placed on the left; 0 for the other sides means no
        // drawable there.
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(funcList[position].icon, 0, 0, 0)
        // A new ArrayAdapter is built on every bind, so a recycled holder always shows the samples
        // of its new position; this constructor requires item_func_samples to have a TextView as
        // its root.
        holder.samplesView.adapter = ArrayAdapter<String>(holder.samplesView.context, R.layout.item_func_samples, funcList[position].samples)
    }

    override fun getItemCount(): Int {
        return funcList.size
    }
}
