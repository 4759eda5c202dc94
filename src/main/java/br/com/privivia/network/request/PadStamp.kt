/*
 * Holds the stamp settings for a signature request. Every setting has a default, so PadStamp()
 * builds a complete instance. The text fields info1 through info4 and idAssinatura are nullable,
 * so passing null explicitly replaces the default instead of falling back to it. The position
 * settings pair an automatic-placement flag with start and end coordinate arrays.
 */
package br.com.privivia.network.request

/**
 * Each construction evaluates the default arrays anew, so instances built with the defaults never
 * share them. The properties still expose mutable arrays, and callers can change their elements.
 * This plain class has no generated equals, so two stamps compare by identity. With no arguments,
 * posicaoXYAuto is true, posicaoXYInicial holds 0 and 0, and posicaoXYFinal holds 150 and 40. The
 * imagem property defaults to a long fixed string literal.
 */
class PadStamp(val adicionar: Boolean = true,
               val idAssinatura: String? = "",
               val info1: String? = "Assinado digitalmente por:",
               val info2: String? = "UserName",
               val info3: String? = "Data: _data_h",
               val info4: String? = "",
               val posicaoXYAuto: Boolean = true,
               val posicaoXYInicial: Array<Int>? = arrayOf(0, 0),
               val posicaoXYFinal: Array<Int>? = arrayOf(150, 40),
               val imagem: String? = "iVBORw0KGgoAAAANSUhEUgAAAMEAAAA7CAMAAAD1lR7RAAAABGdBTUEAALGPC/xhBQAAACBjSFJNAAB6JgAAgIQAAPoAAACA6AAAdTAAAOpgAAA6mAAAF3CculE8AAAAllBMVEUAAAAIt+oIuOoIuesIt+cIt+kAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAIt+oIuOoCLjoAAAAAAAAIuOoFc5EAAAAIt+kBIywAAAAAAAAGia4IuOkDRVcHoMsDUWYBFx0CLjsGlb0IuesIt+gIt+cIuekIuOkHrdwIt+kAAAAJuOoIt+sIuOoAAAAAAAD///9E5IccAAAAMXRSTlMAAAAAAAAwQCgYEAg4NCwgGEAgBDw4QAxAQBwkQEBAQEBAQEAgOAgYOEAoFDQQMAE/tYLaSgAAAAFiS0dEMdnbHXIAAAAHdElNRQfkCxIMKA8IORduAAAAAW9yTlQBz6J3mgAABdBJREFUaN7tmmm35CQQhhkd2RPmGpyMiTrqjNclbv//11mQrSBFtvZj1zmdvjchBS9PQQrSjIvFJCua0sufer1BLSeNSM1WtdPshL1597LY1+VijeMWuTf4mi5dSMxeVBDNy2MRX3yzCHjvm0IhwzPPaUPR1bqIQNxRAMbb0wg+fCscXajzYlcBhlDqM3tXgRD9WQTfATQSgts6zYIFQeAlBPcVCFuOTYzg+x+gLAWBEJArOIZgH1GwJwEh+BhHzhYC6Tn3eARBiYcUCFsaoRjBj7HoFoI9o+AIgn1QQXGaRgg+/CRICJp0uKG6D0Glym4oKAQnfha8n0rmEOQ5BfsQ7BkFNrU8jg4R/DyVzCEknhb325G1B0GJEwo21nZJ3d0Bgk9LyRRCg9u/M6ntQTD2lgKWToPUDIEQxKmUgnDmYXUEwYm7CiZ6peq//Lwi+AXVn0A4l/Psap0Q3FLAukK7gr19XRG8/IqcJhDwDOH2KytBcOIBBcjrJowwgt+S+nFL8TgQXWsmox4wWCyCMCO4qWAt63cRJF4TCJUgrSLSXjTxov5y4iEFbM0qs27LECQQ8APQiZLxfFyQEBYEdxWs7UrryxGkIxGpbUTZdp5+C4S1B24qkIQDEkECAZd15yUQEFYEdxU4WsEWQeIXl23sjoTsQbmFIMWjCnpaAYEAQ0jnc78jIY3NDQR6frqkoCZb9fb19w0C7DiNuHaHQjZJ5xDQ/yg1u6RgrRz31ld/EAgQhDyxqcsS0qKYl04RoLZeUdCuZRMELwQC5Hkz1yteUpAtw9G45yUElxRI7O8IwQqByOGM6uVkNY6qKi3WYAgFBFcUIBeor0oIVtcH20wGS8iuYQgFBBcU4JpQo4oIFghHG2U46c2ezA09cyUtPa0AzyGoD8oIFt9HCoayAvoJaKlajhS0PXaBUp0dBDOEIwV4bsqvkRDShpIKGpdYL7M5fO2pPQSz81WBUVvr8MRU5R4oCJYdKzjYq0AJzC6CCQL5+KRtu5FDQMhi5YaCk6Ng8X5BARFwGwicquOSAo9GG0bwJxXj/JICahtnAyFXeV3BUEDwF6VAX1JAziUZBE5VcUWBx7VgBH8z0vgFBfTWfgZhE2gXFVj8DuQYQXR1VkFpPzaBsN2quqTAu2R9fAJBSKZOKii+90sgbMf6BQVZ+08hCL5OKfAdK1qaot5VUPU639Y5hQAgnFDAu6bsgDV6MaJYsz4dDXUymNbkFuGbd6u9lus3Rb+ztXvNf9rTnva0pz3taU/7/8zDyiGkflXIElXc0DDCxIxvymjrnjXW2vAmKLxjH1hdw9pkYDycZNqa+JJfNlYxxcckprdhrdZ5L6ekxs77DHAOyrjp1nAbqxwLH6iGKS9qw+pw/rwCCZ5Ey5qYwSIFXg9TPsolnHHKQrvhC1I8DmKhuUMvugFuNo2SQoEwzuaKKy/DXtWgp6xYz6m7Eb2GlspKqXBr13kH/8QkG6phcDV0DQ9XT5sSTWdDHT1PFMA5ixToeGZsB4dEPFzTYWsoHuJ90KBpr8gIaUOHLnmn43bU0o4eJB91meAcWqD8Us1Y4RVrhK7hjp4HL4cKPMCHPvKKUMC4n368N/hwtqmWn97xXk6rj15wFZZmIRqh13rgDC2QdaLAW9tekMB7P4T7Ndx+qMCpWNZZTyjo5gUXNDeu+fW8iPSDml8ytxBxMYoM3FpFzbyvVKKA4+XIsTkrmvFFaJcp8ImCvlqiCEatIBToecOxGqcBw/4Zd/DQ1haM7EquUeTCK3FXhRtjNQMzl6MI/PBwaIJbJTjn00jm1RTH0TWXYdKCL6nH2N1RAA0xMBCclfW/8UxXGTMudbWQdWDgpezjJAAjGb7tFP3WhoDgVsruigQHgREmDfi0YSuXNbBo1051Uyx2EKoSfEJvhdcqEGvQ+vArXxPmynjQsdfMNHeG7xY+Sk6r4K6LXoKN5+AICkI5FbaBYntDAdNLOHZwlf5pyH9I3rJRBhjoMgAAACV0RVh0ZGF0ZTpjcmVhdGUAMjAyMC0xMS0xOFQxMjo0MDoxNSswMDowMJm0gWYAAAAldEVYdGRhdGU6bW9kaWZ5ADIwMjAtMTEtMThUMTI6NDA6MTUrMDA6MDDo6TnaAAAAAElFTkSuQmCC"
        )
