// Stand-in for the app's PHP backend (backend-web), which is not in this repository. A small HTTP
// server on the JDK's com.sun.net.httpserver that answers the endpoints of network/ApiService.kt,
// under any path prefix, from the dishes, categories and ingredients of stubs/seed.json, and serves
// the photos of stubs/uploads. Users, ratings and favourites live in memory for the life of the
// process.
//
// Recommendations: each dish has ten 0/1 features (ikan, nan, modo, dosi, manas, midar, moruk, sin,
// mamar, tos). similaridade is the cosine of two such vectors: the dish's and the reference dish's
// for rekomendasi.php, the dish's and the checked preferences' for rekomendasi_preferensia.php.
//     skor_preferensia = 0.8 * similaridade + 0.2 * rata_bintang / 5
// ranks each answer, best first. rekomendasi_preferensia.php leaves out dishes with similaridade 0.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.round
import kotlin.math.sqrt

private val FITUR = listOf("ikan", "nan", "modo", "dosi", "manas", "midar", "moruk", "sin", "mamar", "tos")

class BackendStub(private val dir: File) {
    private val gson = Gson()
    private val seed = File(dir, "seed.json").reader().use { JsonParser.parseReader(it).asJsonObject }
    private val kategoria = seed["kategoria"].asJsonArray.map { it.asJsonObject }
    private val ingredientes = seed["ingredientes"].asJsonArray.map { it.asJsonObject }
    private val aihan = seed["aihan"].asJsonArray.map { it.asJsonObject }

    private val users = mutableListOf<JsonObject>()
    private val ratings = mutableMapOf<Pair<String, Int>, Int>()   // (id_user, id_aihan) to stars
    private val favoritos = linkedSetOf<Pair<String, Int>>()       // (id_user, id_aihan)

    /** Listens on 127.0.0.1; port 0 takes a free one. One thread serves every request in turn. */
    fun start(port: Int): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if ("/assets/uploads/" in path) return sendFile(ex, File(dir, "uploads/" + path.substringAfterLast('/')))
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = if (ex.requestMethod == "POST") ex.requestBody.reader().use { JsonParser.parseReader(it).asJsonObject } else null
        val answer: Any = when (path.substringAfterLast('/')) {
            "aihan.php" -> aihanPhp(query)
            "kategoria.php" -> envelope(data = kategoria)
            "ingredientes.php" -> envelope(data = ingredientes)
            "rekomendasi.php" -> rekomendasi(query["id_aihan"]?.toIntOrNull())
            "rekomendasi_preferensia.php" -> envelope(data = rank(aihan, FITUR.map { body!![it]?.asInt ?: 0 }).filter { it["similaridade"] as Double > 0 })
            "rating.php" -> if (body == null) ratingList(query["id_user"] ?: "") else rate(body)
            "favorito.php" -> if (body == null) favoritoList(query["id_user"] ?: "") else toggleFavorito(body)
            "register.php" -> register(body!!)
            "login.php" -> login(body!!)
            else -> return send(ex, 404, "application/json", """{"status":"error","message":"La iha"}""".toByteArray())
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
    }

    private fun envelope(status: String = "success", message: String = "OK", data: Any? = null) =
        mapOf("status" to status, "message" to message, "data" to data)

    private fun dish(id: Int?) = aihan.firstOrNull { it["id_aihan"].asInt == id }

    private fun rataBintang(id: Int): Pair<Double, Int> {
        val valores = ratings.filterKeys { it.second == id }.values
        val rata = if (valores.isEmpty()) 0.0 else round(valores.average() * 10) / 10
        return rata to valores.size
    }

    /** A seed dish with its category and ingredient names and its rating average and count. */
    private fun kompletu(a: JsonObject): JsonObject = a.deepCopy().apply {
        val (rata, jumlah) = rataBintang(a["id_aihan"].asInt)
        addProperty("naran_kategoria", kategoria.first { it["id_kategoria"] == a["id_kategoria"] }["naran_kategoria"].asString)
        addProperty("naran_ingredientes", ingredientes.first { it["id_ingredientes"] == a["id_ingredientes"] }["naran_ingredientes"].asString)
        addProperty("rata_bintang", rata)
        addProperty("jumlah_rating", jumlah)
    }

    private fun aihanPhp(query: Map<String, String>): Any {
        query["id"]?.let { id ->
            val a = dish(id.toIntOrNull()) ?: return envelope("error", "Aihan la hetan")
            return envelope(data = kompletu(a))
        }
        val lista = aihan.filter { a ->
            listOf("id_kategoria", "id_ingredientes").all { k -> query[k]?.let { a[k].asString == it } ?: true }
        }
        return envelope(data = lista.map(::kompletu))
    }

    private fun rekomendasi(idAihan: Int?): Any {
        val acuan = dish(idAihan) ?: return envelope("error", "Aihan la hetan")
        return envelope(data = rank(aihan.filter { it !== acuan }, FITUR.map { acuan[it].asInt }))
    }

    /** The dishes against a feature vector, with similaridade and skor_preferensia, best first. */
    private fun rank(dishes: List<JsonObject>, vetor: List<Int>): List<Map<String, Any?>> = dishes.map(::kompletu).map { a ->
        val fitur = FITUR.map { a[it].asInt }
        val norma = sqrt(fitur.sum().toDouble()) * sqrt(vetor.sumOf { it * it }.toDouble())
        val similaridade = if (norma == 0.0) 0.0 else fitur.zip(vetor).sumOf { (x, y) -> x * y } / norma
        val rata = a["rata_bintang"].asDouble
        mapOf(
            "id_aihan" to a["id_aihan"].asInt,
            "naran_aihan" to a["naran_aihan"].asString,
            "naran_kategoria" to a["naran_kategoria"].asString,
            "foto" to a["foto"].asString,
            "similaridade" to round(similaridade * 10000) / 10000,
            "rata_bintang" to rata,
            "skor_preferensia" to round((0.8 * similaridade + 0.2 * rata / 5) * 10000) / 10000
        )
    }.sortedByDescending { it["skor_preferensia"] as Double }

    private fun ratingList(idUser: String) = envelope(data = ratings.filterKeys { it.first == idUser }
        .map { (k, valor) -> mapOf("id_aihan" to k.second, "valor_bintang" to valor) })

    private fun rate(body: JsonObject): Any {
        val a = dish(body["id_aihan"].asInt) ?: return envelope("error", "Aihan la hetan")
        ratings[body["id_user"].asString to a["id_aihan"].asInt] = body["valor_bintang"].asInt
        return envelope(message = "Rating rai ona")
    }

    private fun favoritoList(idUser: String) = envelope(data = favoritos.filter { it.first == idUser }.map { (_, id) ->
        val a = kompletu(dish(id)!!)
        listOf("id_aihan", "naran_aihan", "naran_kategoria", "rata_bintang", "foto").associateWith { a[it] }
    })

    private fun toggleFavorito(body: JsonObject): Any {
        val a = dish(body["id_aihan"].asInt) ?: return envelope("error", "Aihan la hetan")
        val kave = body["id_user"].asString to a["id_aihan"].asInt
        val isFavorito = if (kave in favoritos) !favoritos.remove(kave) else favoritos.add(kave)
        return mapOf("status" to "success", "action" to if (isFavorito) "added" else "removed", "is_favorito" to isFavorito)
    }

    private fun publiku(user: JsonObject) = listOf("id_user", "naran", "email").associateWith { user[it] }

    private fun register(body: JsonObject): Any {
        val email = body["email"].asString
        if (users.any { it["email"].asString.equals(email, ignoreCase = true) }) {
            return envelope("error", "Email ne'e rejista ona")
        }
        val user = body.deepCopy().apply { addProperty("id_user", users.size + 1) }
        users += user
        return envelope(message = "Rejista ona", data = publiku(user))
    }

    private fun login(body: JsonObject): Any {
        val user = users.firstOrNull {
            it["email"].asString.equals(body["email"].asString, ignoreCase = true) && it["password"] == body["password"]
        } ?: return envelope("error", "Email ka password sala")
        return envelope(message = "Login susesu", data = publiku(user))
    }

    private fun sendFile(ex: HttpExchange, file: File) =
        if (file.isFile) send(ex, 200, "image/jpeg", file.readBytes())
        else send(ex, 404, "text/plain", "La iha".toByteArray())

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/** Starts the stand-in on 127.0.0.1 (the port of the first argument, or 8080) and prints the base URL to give the app. */
fun main(args: Array<String>) {
    val server = BackendStub(File("stubs")).start(args.firstOrNull()?.toInt() ?: 8080)
    println("Backend stand-in: http://127.0.0.1:${server.address.port}/")
}
